/*
 * Gson target for the papers detail response, loaded and re-typed by PapersPresenter, then edited
 * and posted back by addPapersSell.
 */
package com.garleza.work.seal.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PapersDetail {

    @SerializedName("signetDesc")
    public String signetDesc;

    @SerializedName("signetId")
    public String signetId;

    @SerializedName("sellAfter")
    public List sellAfter;

    @SerializedName("sellBefore")
    public List sellBefore;

    @SerializedName("sellMiddle")
    public List sellMiddle;
}
