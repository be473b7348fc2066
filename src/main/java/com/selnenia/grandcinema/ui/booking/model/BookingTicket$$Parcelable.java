/*
 * Wraps a BookingTicket so it can travel in an Android Parcel using Parceler's identity scheme.
 * writeToParcel hands the ticket and a fresh IdentityCollection to the static write, and CREATOR
 * passes a fresh collection to the static read, which rebuilds the ticket. Each object is sent as
 * an identity key, followed by its eleven values only the first time the collection sees it. The
 * read order must match the write order value for value. That order differs from the one
 * BookingTicket.writeToParcel uses, so a parcel made by one path can only be read back by the same
 * path.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingTicket$$Parcelable
    implements Parcelable, ParcelWrapper<BookingTicket>
{

    public BookingTicket$$Parcelable(BookingTicket bookingticket)
    {
        bookingTicket = bookingticket;
    }

    public static BookingTicket read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A key already in the map is either a finished ticket or one still reserved. A finished
        // ticket is returned as is, so shared references stay shared. A reserved key means that
        // ticket's own read is still under way, so the code throws rather than hand back a
        // half-built ticket.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (BookingTicket)identityMap.get(identity);
        } else
        {
            // A slot is reserved and the new ticket is put in it before any value is read. After
            // all eleven reads, the ticket is also stored under the incoming key, so later
            // occurrences of that key return this instance.
            int reservation = identityMap.reserve();
            BookingTicket bookingticket = new BookingTicket();
            identityMap.put(reservation, bookingticket);
            // The sequence is two ints, then seven strings, a long and a final string, and it must
            // mirror write() exactly. A Parcel carries no field names, so one slip shifts every
            // later value.
            bookingticket.setOrderId(parcel.readInt());
            bookingticket.setNumberOfTickets(parcel.readInt());
            bookingticket.setCinemaName(parcel.readString());
            bookingticket.setBookingDate(parcel.readString());
            bookingticket.setBookingRef(parcel.readString());
            bookingticket.setMovieName(parcel.readString());
            bookingticket.setBookingDateHeader(parcel.readString());
            bookingticket.setBookingId(parcel.readString());
            bookingticket.setBookingNumber(parcel.readString());
            bookingticket.setOrderValueinCents(parcel.readLong());
            bookingticket.setBarCode(parcel.readString());
            identityMap.put(identity, bookingticket);
            return bookingticket;
        }
    }

    public static void write(BookingTicket bookingticket, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet in this collection. Any other value means the
        // ticket was written earlier through the same collection, so only its key is sent.
        int identity = identityMap.getKey(bookingticket);
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // put registers the ticket and returns its new key, which is written first so read()
            // can match it. writeToParcel always starts with an empty collection, so a ticket
            // parcelled on its own always takes this branch.
            parcel.writeInt(identityMap.put(bookingticket));
            parcel.writeInt(bookingticket.getOrderId());
            parcel.writeInt(bookingticket.getNumberOfTickets());
            parcel.writeString(bookingticket.getCinemaName());
            parcel.writeString(bookingticket.getBookingDate());
            parcel.writeString(bookingticket.getBookingRef());
            parcel.writeString(bookingticket.getMovieName());
            parcel.writeString(bookingticket.getBookingDateHeader());
            parcel.writeString(bookingticket.getBookingId());
            parcel.writeString(bookingticket.getBookingNumber());
            parcel.writeLong(bookingticket.getOrderValueinCents());
            parcel.writeString(bookingticket.getBarCode());
            return;
        }
    }

    /**
     * 0 marks that the parcelled data holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public BookingTicket getParcel()
    {
        return bookingTicket;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(bookingTicket, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<BookingTicket$$Parcelable> CREATOR = new Parcelable.Creator<BookingTicket$$Parcelable>()
    {
        public BookingTicket$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts its own IdentityCollection, so keys are never matched across
            // separate parcels.
            return new BookingTicket$$Parcelable(BookingTicket$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public BookingTicket$$Parcelable[] newArray(int size)
        {
            return new BookingTicket$$Parcelable[size];
        }
    };
    private BookingTicket bookingTicket;

}
