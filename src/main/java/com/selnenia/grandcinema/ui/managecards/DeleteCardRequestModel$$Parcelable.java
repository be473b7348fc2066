/*
 * Converts a DeleteCardRequestModel to and from an Android Parcel through the Parceler runtime, so
 * ManageCardsActivity can pass the request to BaseActivity via Parcels.wrap. The static write puts
 * an identity integer first. For an instance not yet seen, it then writes the token id and the
 * application and user ids, and the static read consumes the same sequence. An IdentityCollection
 * shared within one write or read pass turns a repeated instance into a single back-reference.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeleteCardRequestModel$$Parcelable implements Parcelable, ParcelWrapper<DeleteCardRequestModel>
{

    public static final Parcelable.Creator<DeleteCardRequestModel$$Parcelable> CREATOR = new Parcelable.Creator<DeleteCardRequestModel$$Parcelable>()
    {

        public DeleteCardRequestModel$$Parcelable createFromParcel(Parcel in)
        {
            return new DeleteCardRequestModel$$Parcelable(DeleteCardRequestModel$$Parcelable.read(in, new IdentityCollection()));
        }

        public DeleteCardRequestModel$$Parcelable[] newArray(int size)
        {
            return new DeleteCardRequestModel$$Parcelable[size];
        }
    };
    private DeleteCardRequestModel wrapped;




    public static DeleteCardRequestModel read(Parcel in, IdentityCollection identityCollection)
    {
        int i = in.readInt();
        // A known identity means this model was already rebuilt earlier in the pass. A
        // still-reserved one means it is mid-construction, which ends in an exception.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (DeleteCardRequestModel)identityCollection.get(i);
            }
        } else
        {
            DeleteCardRequestModel deletecardrequestmodel = new DeleteCardRequestModel();
            int assignedId = identityCollection.reserve();
            identityCollection.put(assignedId, deletecardrequestmodel);
            // Read order is fixed by write: tokenId as an int, then applicationId, then userId as
            // strings. Changing one side alone misaligns every later value.
            deletecardrequestmodel.setTokenId(in.readInt());
            deletecardrequestmodel.setApplicationId(in.readString());
            deletecardrequestmodel.setUserId(in.readString());
            identityCollection.put(i, deletecardrequestmodel);
            return deletecardrequestmodel;
        }
    }



    public static void write(DeleteCardRequestModel model, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        int id = identityCollection.getKey(model);
        // -1 marks a model not yet in the collection; any other key is written alone as a
        // back-reference.
        if(id != -1)
        {
            parcel.writeInt(id);
            return;
        } else
        {
            parcel.writeInt(identityCollection.put(model));
            parcel.writeInt(model.getTokenId());
            parcel.writeString(model.getApplicationId());
            parcel.writeString(model.getUserId());
            return;
        }
    }

    public DeleteCardRequestModel$$Parcelable(DeleteCardRequestModel deletecardrequestmodel)
    {
        wrapped = deletecardrequestmodel;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(wrapped, parcel, i, new IdentityCollection());
    }

    public DeleteCardRequestModel getParcel()
    {
        return wrapped;
    }


}
