package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a;
import org.parceler.b;
import org.parceler.c;

public class Profile$$Parcelable
      implements Parcelable, b<Profile>
{
  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>()
  {
    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new a()));
    }
    
    @Override
    public Profile$$Parcelable[] newArray(int size)
    {
      return new Profile$$Parcelable[size];
    }
  };
  private Profile profile$$0;
  
  public Profile$$Parcelable(Profile profile)
  {
    profile$$0 = profile;
  }
  
  public static Profile read(Parcel parcel, a identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.a(identity))
    {
      if (identityMap.d(identity)) {
        throw new c("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Profile)identityMap.b(identity);
    }
    int reservation = identityMap.g();
    Profile profile = new Profile();
    identityMap.f(reservation, profile);
    identityMap.f(identity, profile);
    return profile;
  }
  
  public static void write(Profile profile, Parcel parcel, int flags, a identityMap)
  {
    int identity = identityMap.c(profile);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.e(profile));
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Profile getParcel()
  {
    return profile$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(profile$$0, parcel, flags, new a());
  }
}
