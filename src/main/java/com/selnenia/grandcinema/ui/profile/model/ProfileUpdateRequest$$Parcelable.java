package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a;
import org.parceler.b;
import org.parceler.c;

public class ProfileUpdateRequest$$Parcelable
      implements Parcelable, b<ProfileUpdateRequest>
{
  public static final Parcelable.Creator<ProfileUpdateRequest$$Parcelable> CREATOR = new Parcelable.Creator<ProfileUpdateRequest$$Parcelable>()
  {
    @Override
    public ProfileUpdateRequest$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ProfileUpdateRequest$$Parcelable(ProfileUpdateRequest$$Parcelable.read(parcel, new a()));
    }
    
    @Override
    public ProfileUpdateRequest$$Parcelable[] newArray(int size)
    {
      return new ProfileUpdateRequest$$Parcelable[size];
    }
  };
  private ProfileUpdateRequest profileUpdateRequest$$0;
  
  public ProfileUpdateRequest$$Parcelable(ProfileUpdateRequest request)
  {
    profileUpdateRequest$$0 = request;
  }
  
  public static ProfileUpdateRequest read(Parcel parcel, a identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.a(identity))
    {
      if (identityMap.d(identity)) {
        throw new c("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProfileUpdateRequest)identityMap.b(identity);
    }
    int reservation = identityMap.g();
    ProfileUpdateRequest request = new ProfileUpdateRequest();
    identityMap.f(reservation, request);
    identityMap.f(identity, request);
    return request;
  }
  
  public static void write(ProfileUpdateRequest request, Parcel parcel, int flags, a identityMap)
  {
    int identity = identityMap.c(request);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.e(request));
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public ProfileUpdateRequest getParcel()
  {
    return profileUpdateRequest$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(profileUpdateRequest$$0, parcel, flags, new a());
  }
}
