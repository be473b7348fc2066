package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
      implements Parcelable, ParcelWrapper<Profile>
{
  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>()
  {
    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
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
  
  public static Profile read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Profile)identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    Profile profile = new Profile();
    identityMap.put(reservation, profile);
    identityMap.put(identity, profile);
    return profile;
  }
  
  public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(profile);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(profile));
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
    write(profile$$0, parcel, flags, new IdentityCollection());
  }
}
