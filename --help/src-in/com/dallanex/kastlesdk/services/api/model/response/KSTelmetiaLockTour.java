package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one lock tour record; keys are the short names in SerializedName, not the Java
 * field names.
 */
public class KSTelmetiaLockTour {

    @SerializedName("UsrID")
    public int UsrID;

    /**
     * Stored as int but the getters widen it to long; setters still accept only int, so values
     * beyond the int range cannot be held.
     */
    @SerializedName("ActDtTm")
    public int ActDtTm;

    @SerializedName("ExpDtTm")
    public int ExpDtTm;

    /**
     * Null when the key is absent from the payload; callers must check before iterating.
     */
    @SerializedName("CrSch")
    public List<Integer> CrSch;

    @SerializedName("PrCrTyp")
    public String PrCrTyp;

    @SerializedName("PrimeCr")
    public String PrimeCr;

    @SerializedName("ScndCrTyp")
    public String ScndCrTyp;

    @SerializedName("ScndCr")
    public String ScndCr;

    @SerializedName("Fnctn")
    public String Fnctn;

    @SerializedName("AdaEn")
    public String AdaEn;

    public long getActDtTm() {
        return ActDtTm;
    }

    public String getAdaEn() {
        return AdaEn;
    }

    public List<Integer> getCrSch() {
        return CrSch;
    }

    public long getExpDtTm() {
        return ExpDtTm;
    }

    public String getFnctn() {
        return Fnctn;
    }

    public String getPrCrTyp() {
        return PrCrTyp;
    }

    public String getPrimeCr() {
        return PrimeCr;
    }

    public String getScndCr() {
        return ScndCr;
    }

    public String getScndCrTyp() {
        return ScndCrTyp;
    }

    public int getUsrID() {
        return UsrID;
    }

    public void setActDtTm(int ActDtTm) {
        this.ActDtTm = ActDtTm;
    }

    public void setAdaEn(String AdaEn) {
        this.AdaEn = AdaEn;
    }

    public void setCrSch(List<Integer> CrSch) {
        this.CrSch = CrSch;
    }

    public void setExpDtTm(int ExpDtTm) {
        this.ExpDtTm = ExpDtTm;
    }

    public void setFnctn(String Fnctn) {
        this.Fnctn = Fnctn;
    }

    public void setPrCrTyp(String PrCrTyp) {
        this.PrCrTyp = PrCrTyp;
    }

    public void setPrimeCr(String PrimeCr) {
        this.PrimeCr = PrimeCr;
    }

    public void setScndCr(String ScndCr) {
        this.ScndCr = ScndCr;
    }

    public void setScndCrTyp(String ScndCrTyp) {
        this.ScndCrTyp = ScndCrTyp;
    }

    public void setUsrID(int UsrID) {
        this.UsrID = UsrID;
    }
}
