/*
 * Models one reward offered to a loyalty member. Gson fills it from JSON using the capitalised
 * keys in each SerializedName, and its Parceler wrapper copies it field by field through these
 * getters and setters. Most fields are strings, the quantities are Integer and the flags Boolean,
 * so each can be null when the key is absent; the parcel wrapper keeps that null by writing a
 * presence flag. PricingStructure is a nested object that Gson parses and the parcel wrapper
 * delegates. The class also implements Serializable, with a fixed serialVersionUID.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RewardObject implements Serializable {

    @Expose
    @SerializedName("MessageText")
    private String messageText;
    @Expose
    @SerializedName("DescriptionAlt")
    private String descriptionAlt;
    /**
     * Boxed, so a missing QtyAvailable key stays null; the parcel wrapper writes a -1 flag for
     * that case instead of a value.
     */
    @Expose
    @SerializedName("QtyAvailable")
    private Integer qtyAvailable;
    @Expose
    @SerializedName("MessageTextAlt")
    private String messageTextAlt;
    @Expose
    @SerializedName("Description")
    private String description;
    /**
     * Nested object that Gson parses from the PricingStructure key; its own wrapper parcels it
     * inline with this object's fields.
     */
    @Expose
    @SerializedName("PricingStructure")
    private PricingStructure pricingStructure;
    @Expose
    @SerializedName("RecognitionID")
    private String recognitionID;
    /**
     * Boolean rather than boolean, giving three states: true, false, or null when absent.
     */
    @Expose
    @SerializedName("IsManuallySelected")
    private Boolean isManuallySelected;
    @Expose
    @SerializedName("ItemImage")
    private String itemImage;
    /**
     * Nullable in the same way as qtyAvailable, with the same flag handling in the parcel.
     */
    @Expose
    @SerializedName("QtyEarned")
    private Integer qtyEarned;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("BalanceTypeID")
    private String balanceTypeID;
    /**
     * Three-state like isManuallySelected; code testing it in a condition must guard against null
     * before unboxing.
     */
    @Expose
    @SerializedName("DisplayItem")
    private Boolean displayItem;
    @Expose
    @SerializedName("NameAlt")
    private String nameAlt;
    @Expose
    @SerializedName("VistaID")
    private String vistaID;
    /**
     * A fixed serialVersionUID keeps earlier serialised instances readable after compatible edits;
     * changing it makes them fail with InvalidClassException.
     */
    private final static long serialVersionUID = 2215308028272374431L;

    /**
     * @return The messageText
     */
    public String getMessageText() {
        return messageText;
    }

    /**
     * @param messageText The MessageText
     */
    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    /**
     * @return The descriptionAlt
     */
    public String getDescriptionAlt() {
        return descriptionAlt;
    }

    /**
     * @param descriptionAlt The DescriptionAlt
     */
    public void setDescriptionAlt(String descriptionAlt) {
        this.descriptionAlt = descriptionAlt;
    }

    /**
     * @return The qtyAvailable
     */
    public Integer getQtyAvailable() {
        return qtyAvailable;
    }

    /**
     * @param qtyAvailable The QtyAvailable
     */
    public void setQtyAvailable(Integer qtyAvailable) {
        this.qtyAvailable = qtyAvailable;
    }

    /**
     * @return The messageTextAlt
     */
    public String getMessageTextAlt() {
        return messageTextAlt;
    }

    /**
     * @param messageTextAlt The MessageTextAlt
     */
    public void setMessageTextAlt(String messageTextAlt) {
        this.messageTextAlt = messageTextAlt;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The pricingStructure
     */
    public PricingStructure getPricingStructure() {
        return pricingStructure;
    }

    /**
     * @param pricingStructure The PricingStructure
     */
    public void setPricingStructure(PricingStructure pricingStructure) {
        // Receives the object rebuilt by PricingStructure's wrapper, which may be a shared
        // instance returned from the identity map.
        this.pricingStructure = pricingStructure;
    }

    /**
     * @return The recognitionID
     */
    public String getRecognitionID() {
        return recognitionID;
    }

    /**
     * @param recognitionID The RecognitionID
     */
    public void setRecognitionID(String recognitionID) {
        this.recognitionID = recognitionID;
    }

    /**
     * @return The isManuallySelected
     */
    public Boolean getIsManuallySelected() {
        // Named getIsManuallySelected rather than isManuallySelected; the parcel wrapper calls it
        // by this name.
        return isManuallySelected;
    }

    /**
     * @param isManuallySelected The IsManuallySelected
     */
    public void setIsManuallySelected(Boolean isManuallySelected) {
        this.isManuallySelected = isManuallySelected;
    }

    /**
     * @return The itemImage
     */
    public String getItemImage() {
        return itemImage;
    }

    /**
     * @param itemImage The ItemImage
     */
    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    /**
     * @return The qtyEarned
     */
    public Integer getQtyEarned() {
        return qtyEarned;
    }

    /**
     * @param qtyEarned The QtyEarned
     */
    public void setQtyEarned(Integer qtyEarned) {
        // Accepts null, which the parcel wrapper passes when the stored flag is negative.
        this.qtyEarned = qtyEarned;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The balanceTypeID
     */
    public String getBalanceTypeID() {
        return balanceTypeID;
    }

    /**
     * @param balanceTypeID The BalanceTypeID
     */
    public void setBalanceTypeID(String balanceTypeID) {
        this.balanceTypeID = balanceTypeID;
    }

    /**
     * @return The displayItem
     */
    public Boolean getDisplayItem() {
        return displayItem;
    }

    /**
     * @param displayItem The DisplayItem
     */
    public void setDisplayItem(Boolean displayItem) {
        // Accepts null, which the parcel wrapper passes for a negative flag; otherwise it passes
        // true only for a stored 1.
        this.displayItem = displayItem;
    }

    /**
     * @return The nameAlt
     */
    public String getNameAlt() {
        return nameAlt;
    }

    /**
     * @param nameAlt The NameAlt
     */
    public void setNameAlt(String nameAlt) {
        this.nameAlt = nameAlt;
    }

    /**
     * @return The vistaID
     */
    public String getVistaID() {
        return vistaID;
    }


    /**
     * The parcel wrapper calls this as the last setter when it rebuilds a reward, so it must match
     * the final string write emits.
     */
    public void setVistaID(String vistaId){
        this.vistaID=vistaId;
    }

}
