/*
 * Holds one booked order's values: an int order id and ticket count, a long order value in cents,
 * and text fields such as booking reference, movie, cinema and barcode. The class parcels itself
 * directly through writeToParcel and the Parcel constructor that CREATOR calls, and those two must
 * move all eleven fields in the same order with the same types. getBookingDate and
 * getBookingDateHeader read IPhoneBookingDate and IPhoneBookingDateHeader. The Parceler wrapper in
 * this package reaches the fields through the accessors, using its own, different order.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingTicket implements Parcelable{

    int OrderId;
    String BookingId;
    String BookingRef;
    String MovieName;
    String CinemaName;
    String BookingNumber;
    /**
     * This is the backing field for getBookingDate and setBookingDate. It is kept as a string, and
     * nothing here parses or formats it as a date.
     */
    String IPhoneBookingDate;
    int NumberOfTickets;
    /**
     * Held as a long and parcelled with writeLong and readLong, so values beyond the int range
     * survive a round trip.
     */
    long OrderValueinCents;
    String BarCode;
    String IPhoneBookingDateHeader;

    /**
     * Leaves every field at its default of 0 or null. The Parceler wrapper calls this constructor
     * and then fills the fields through the setters.
     */
    public BookingTicket() {
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getBookingDate() {
        return IPhoneBookingDate;
    }

    public void setBookingDate(String time) {
        this.IPhoneBookingDate = time;
    }
    public String getBookingDateHeader() {
        return IPhoneBookingDateHeader;
    }

    public void setBookingDateHeader(String time) {
        this.IPhoneBookingDateHeader = time;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getBookingNumber() {
        return BookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        BookingNumber = bookingNumber;
    }

    public String getBookingRef() {
        return BookingRef;
    }

    public void setBookingRef(String bookingRef) {
        BookingRef = bookingRef;
    }

    public String getCinemaName() {
        return CinemaName;
    }

    public void setCinemaName(String cinemaName) {
        CinemaName = cinemaName;
    }

    public String getMovieName() {
        return MovieName;
    }

    public void setMovieName(String movieName) {
        MovieName = movieName;
    }

    public int getNumberOfTickets() {
        return NumberOfTickets;
    }

    public void setNumberOfTickets(int numberOfTickets) {
        NumberOfTickets = numberOfTickets;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public long getOrderValueinCents() {
        return OrderValueinCents;
    }

    public void setOrderValueinCents(long orderValueinCents) {
        OrderValueinCents = orderValueinCents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is an int, six strings, an int, a long and two strings. The Parcel constructor
        // reads exactly this sequence, so a new field must be added at the same position in both
        // places.
        dest.writeInt(this.OrderId);
        dest.writeString(this.BookingId);
        dest.writeString(this.BookingRef);
        dest.writeString(this.MovieName);
        dest.writeString(this.CinemaName);
        dest.writeString(this.BookingNumber);
        dest.writeString(this.IPhoneBookingDate);
        dest.writeInt(this.NumberOfTickets);
        dest.writeLong(this.OrderValueinCents);
        dest.writeString(this.BarCode);
        dest.writeString(this.IPhoneBookingDateHeader);
    }

    /**
     * Sets ten of the eleven fields; IPhoneBookingDateHeader stays null until setBookingDateHeader
     * is called.
     */
    public BookingTicket(int orderId, String bookingId, String bookingRef, String movieName, String cinemaName, String bookingNumber, String IPhoneBookingDate, int numberOfTickets, long orderValueinCents, String barCode) {
        this.OrderId = orderId;
        this.BookingId = bookingId;
        this.BookingRef = bookingRef;
        this.MovieName = movieName;
        this.CinemaName = cinemaName;
        this.BookingNumber = bookingNumber;
        this.IPhoneBookingDate = IPhoneBookingDate;
        this.NumberOfTickets = numberOfTickets;
        this.OrderValueinCents = orderValueinCents;
        this.BarCode = barCode;
    }

    /**
     * CREATOR calls this to rebuild a ticket. It must read in writeToParcel's order, or values
     * land in the wrong fields.
     */
    protected BookingTicket(Parcel in) {
        this.OrderId = in.readInt();
        this.BookingId = in.readString();
        this.BookingRef = in.readString();
        this.MovieName = in.readString();
        this.CinemaName = in.readString();
        this.BookingNumber = in.readString();
        this.IPhoneBookingDate = in.readString();
        this.NumberOfTickets = in.readInt();
        this.OrderValueinCents = in.readLong();
        this.BarCode = in.readString();
        this.IPhoneBookingDateHeader = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling a BookingTicket.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<BookingTicket> CREATOR = new Creator<BookingTicket>() {
        @Override
        public BookingTicket createFromParcel(Parcel source) {
            return new BookingTicket(source);
        }

        @Override
        public BookingTicket[] newArray(int size) {
            return new BookingTicket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
