/*
 * Wraps a ProfileUpdateRequest for passing through a Parcel, with twelve String fields written and
 * read in one matching order. Each createFromParcel or writeToParcel call starts its own
 * IdentityCollection. Inside that call, an object seen a second time is written as only its key,
 * and on reading that key returns the same instance. Adding, removing or reordering a field must
 * be done the same way in both read and write, because the parcel carries no field names.
 */
package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileUpdateRequest$$Parcelable
      implements Parcelable, ParcelWrapper<ProfileUpdateRequest>
{
  /**
   * Rebuilds a wrapper from a parcel by reading a fresh request with a new identity map.
   */
  public static final Parcelable.Creator<ProfileUpdateRequest$$Parcelable> CREATOR = new Parcelable.Creator<ProfileUpdateRequest$$Parcelable>()
  {
    @Override
    public ProfileUpdateRequest$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ProfileUpdateRequest$$Parcelable(ProfileUpdateRequest$$Parcelable.read(parcel, new IdentityCollection()));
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
  
  /**
   * Reads the identity int first. A known, finished key returns the stored instance, and a new key
   * is followed by the field values in write order.
   */
  public static ProfileUpdateRequest read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // The key is known but still only reserved, so the data refers back to an object under
      // construction and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProfileUpdateRequest)identityMap.get(identity);
    }
    // The new object goes into the reserved slot before its fields are filled. It is then stored
    // under the identity that came from the parcel.
    int reservation = identityMap.reserve();
    ProfileUpdateRequest request = new ProfileUpdateRequest();
    identityMap.put(reservation, request);
    request.UserId = parcel.readString();
    request.FirstName = parcel.readString();
    request.LastName = parcel.readString();
    request.Email = parcel.readString();
    request.DateOfBirth = parcel.readString();
    // Gender is a String here, read with readString, unlike the int used in Profile.
    request.Gender = parcel.readString();
    request.MobileNumber = parcel.readString();
    request.Nationality = parcel.readString();
    request.password = parcel.readString();
    // applicationId sits between password and City; write puts it at the same position.
    request.applicationId = parcel.readString();
    request.City = parcel.readString();
    request.Country = parcel.readString();
    identityMap.put(identity, request);
    return request;
  }
  
  public static void write(ProfileUpdateRequest request, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 means this request has not been written in the current operation, so it gets a new key
    // followed by all its fields.
    int identity = identityMap.getKey(request);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(request));
    parcel.writeString(request.UserId);
    parcel.writeString(request.FirstName);
    parcel.writeString(request.LastName);
    parcel.writeString(request.Email);
    parcel.writeString(request.DateOfBirth);
    parcel.writeString(request.Gender);
    parcel.writeString(request.MobileNumber);
    parcel.writeString(request.Nationality);
    parcel.writeString(request.password);
    parcel.writeString(request.applicationId);
    parcel.writeString(request.City);
    parcel.writeString(request.Country);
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
    write(profileUpdateRequest$$0, parcel, flags, new IdentityCollection());
  }
}
