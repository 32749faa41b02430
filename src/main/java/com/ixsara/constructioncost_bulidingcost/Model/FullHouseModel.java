/*
 * Holds one house cost record: brick, sand, crush, cement and steel quantities, plot size, room
 * counts, covered area and total price. Gson fills the fields from the JSON keys given in each
 * SerializedName, so a field can be renamed in Java without changing the key it reads. The class
 * is Parcelable so a record can travel inside a Parcel, such as a Bundle or Intent extra.
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order.
 */
package com.ixsara.constructioncost_bulidingcost.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FullHouseModel implements Parcelable {

    /**
     * Only the brick quantity, covered area and total price are ints; the other quantities and
     * counts are kept as text, so they must be parsed before any arithmetic. If a key is absent
     * from the JSON, its int field stays 0 and its String field stays null.
     */
    @SerializedName("bricksquantity")
    private int bricksquantity;
    @SerializedName("sandqty")
    private String sandqty;
    @SerializedName("crushquantity")
    private String crushquantity;
    @SerializedName("cementqty")
    private String cementqty;
    @SerializedName("steelqty")
    private String steelqty;
    @SerializedName("plotsize")
    private String plotsize;
    @SerializedName("mscale")
    private String mscale;
    @SerializedName("coveraraea")
    private int coveraraea;
    @SerializedName("bedrooms")
    private String bedrooms;
    @SerializedName("tvlounch")
    private String tvlounch;
    @SerializedName("drawingroom")
    private String drawingroom;
    @SerializedName("bathrooms")
    private String bathrooms;
    @SerializedName("kitchen")
    private String kitchen;
    @SerializedName("totalprice")
    private int totalprice;

    public int getBricksquantity() {
        return bricksquantity;
    }

    public void setBricksquantity(int bricksquantity) {
        this.bricksquantity = bricksquantity;
    }

    public String getSandqty() {
        return sandqty;
    }

    public void setSandqty(String sandqty) {
        this.sandqty = sandqty;
    }

    public String getCrushquantity() {
        return crushquantity;
    }

    public void setCrushquantity(String crushquantity) {
        this.crushquantity = crushquantity;
    }

    public String getCementqty() {
        return cementqty;
    }

    public void setCementqty(String cementqty) {
        this.cementqty = cementqty;
    }

    public String getSteelqty() {
        return steelqty;
    }

    public void setSteelqty(String steelqty) {
        this.steelqty = steelqty;
    }

    public String getPlotsize() {
        return plotsize;
    }

    public void setPlotsize(String plotsize) {
        this.plotsize = plotsize;
    }

    public String getMscale() {
        return mscale;
    }

    public void setMscale(String mscale) {
        this.mscale = mscale;
    }

    public int getCoveraraea() {
        return coveraraea;
    }

    public void setCoveraraea(int coveraraea) {
        this.coveraraea = coveraraea;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public String getTvlounch() {
        return tvlounch;
    }

    public void setTvlounch(String tvlounch) {
        this.tvlounch = tvlounch;
    }

    public String getDrawingroom() {
        return drawingroom;
    }

    public void setDrawingroom(String drawingroom) {
        this.drawingroom = drawingroom;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(String bathrooms) {
        this.bathrooms = bathrooms;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public int getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(int totalprice) {
        this.totalprice = totalprice;
    }


    /**
     * Android uses this object to rebuild records from a Parcel; newArray only allocates an empty
     * array of the requested size for bulk reads.
     */
    public static final Creator<FullHouseModel> CREATOR = new Creator<FullHouseModel>() {
        @Override
        public FullHouseModel createFromParcel(Parcel in) {
            return new FullHouseModel(in);
        }

        @Override
        public FullHouseModel[] newArray(int size) {
            return new FullHouseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes is the parcel layout, and the constructor below reads it back
        // field by field. Covered area is written after kitchen rather than in declaration order.
        // Null strings are allowed, since writeString accepts null and readString returns it.
        dest.writeInt(bricksquantity);
        dest.writeString(sandqty);
        dest.writeString(crushquantity);
        dest.writeString(cementqty);
        dest.writeString(steelqty);
        dest.writeString(plotsize);
        dest.writeString(mscale);
        dest.writeString(bedrooms);
        dest.writeString(tvlounch);
        dest.writeString(drawingroom);
        dest.writeString(bathrooms);
        dest.writeString(kitchen);
        dest.writeInt(coveraraea);
        dest.writeInt(totalprice);

    }

    /**
     * This constructor is reached only through CREATOR. Each read must match the type and position
     * of the corresponding write, so a new field has to be added at the same place in both methods
     * or every later value shifts.
     */
    private FullHouseModel(Parcel in) {
        bricksquantity=in.readInt();
        sandqty=in.readString();
        crushquantity=in.readString();
        cementqty=in.readString();
        steelqty=in.readString();
        plotsize=in.readString();
        mscale=in.readString();
        bedrooms=in.readString();
        tvlounch=in.readString();
        drawingroom=in.readString();
        bathrooms=in.readString();
        kitchen=in.readString();
        // Covered area is read here, after the strings, to match where writeToParcel puts it.
        coveraraea=in.readInt();
        totalprice=in.readInt();

    }

}
