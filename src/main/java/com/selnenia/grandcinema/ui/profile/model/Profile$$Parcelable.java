/*
 * Wraps a Profile so Android can pass it through a Parcel, writing and reading its eleven fields
 * in one fixed order. Both write and read keep an IdentityCollection, so an instance already
 * handled in the same call is sent as just its integer key and restored as the same object.
 * createFromParcel and writeToParcel each start a fresh collection, so this sharing lasts for one
 * parcel operation only. write and read must keep the same field order and types, or every later
 * field is misread.
 */
package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
      implements Parcelable, ParcelWrapper<Profile>
{
  /**
   * Android calls this to rebuild the wrapper; it reads a new Profile from the parcel and never
   * reuses the object that was written.
   */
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
  
  /**
   * The first int is either the key of an object already restored in this call, which is returned
   * at once, or a new key whose fields follow.
   */
  public static Profile read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved key means that object is still being built, so a reference back to it cannot be
      // resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Profile)identityMap.get(identity);
    }
    // The slot is reserved before the fields are read, and the finished object is stored under the
    // read key at the end.
    int reservation = identityMap.reserve();
    Profile profile = new Profile();
    identityMap.put(reservation, profile);
    profile.UserId = parcel.readString();
    profile.FirstName = parcel.readString();
    profile.LastName = parcel.readString();
    profile.Email = parcel.readString();
    profile.DateOfBirth = parcel.readString();
    // Gender is the only int field here, and write puts it with writeInt at the same position.
    profile.Gender = parcel.readInt();
    profile.MobileNumber = parcel.readString();
    profile.Nationality = parcel.readString();
    profile.password = parcel.readString();
    profile.City = parcel.readString();
    profile.Country = parcel.readString();
    identityMap.put(identity, profile);
    return profile;
  }
  
  public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey gives -1 for an object not yet written; otherwise only its key is written, which
    // matches the early return in read.
    int identity = identityMap.getKey(profile);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(profile));
    parcel.writeString(profile.UserId);
    parcel.writeString(profile.FirstName);
    parcel.writeString(profile.LastName);
    parcel.writeString(profile.Email);
    parcel.writeString(profile.DateOfBirth);
    parcel.writeInt(profile.Gender);
    parcel.writeString(profile.MobileNumber);
    parcel.writeString(profile.Nationality);
    parcel.writeString(profile.password);
    parcel.writeString(profile.City);
    parcel.writeString(profile.Country);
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
