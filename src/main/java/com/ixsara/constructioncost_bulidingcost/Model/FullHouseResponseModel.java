/*
 * Wraps a full house cost reply from the server: a flag and the list of cost records, both parsed
 * by Gson from their JSON keys.
 */
package com.ixsara.constructioncost_bulidingcost.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FullHouseResponseModel {
    @SerializedName("availeble")
    private boolean availeble;

    /**
     * If the reply has no costcal key, this list stays null, so callers must check for null before
     * iterating.
     */
    @SerializedName("costcal")
    private List<FullHouseModel> costcal = null;

    public boolean isAvaileble() {
        return availeble;
    }

    public void setAvaileble(boolean availeble) {
        this.availeble = availeble;
    }

    public List<FullHouseModel> getCostcal() {
        return costcal;
    }

    public void setCostcal(List<FullHouseModel> costcal) {
        this.costcal = costcal;
    }
}
