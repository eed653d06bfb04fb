/*
 * Holds one chattel type entry as a plain serializable record that Gson fills from JSON keys
 * matching the annotated names. It has a full constructor and an empty one for code that creates
 * it first and sets fields later. Every accessor reads or writes its field directly, with no
 * checks or conversion.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChattelCategoryListBean implements Serializable {
    /**
     * A fixed id keeps Java serialization of stored instances compatible after fields change;
     * change it only when older serialized forms should be rejected.
     */
    private static final long serialVersionUID = -5325914850621775926L;

    /**
     * Has no annotation, so Gson maps it only from a key spelled exactly "_id"; as a Long it stays
     * null when that key is absent.
     */
    private Long _id;

    @SerializedName(value = "chattelTypeId")
    private String chattelTypeId;

    @SerializedName(value = "chattelTypeMold")
    private int chattelTypeMold;

    @SerializedName(value = "chattelTypeName")
    private String chattelTypeName;

    @SerializedName(value = "createUserId")
    private String createUserId;

    public ChattelCategoryListBean(Long _id, String chattelTypeId,
            int chattelTypeMold, String chattelTypeName, String createUserId) {
        this._id = _id;
        this.chattelTypeId = chattelTypeId;
        this.chattelTypeMold = chattelTypeMold;
        this.chattelTypeName = chattelTypeName;
        this.createUserId = createUserId;
    }

    public ChattelCategoryListBean() {
    }


    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getChattelTypeId() {
        return chattelTypeId;
    }

    public void setChattelTypeId(String chattelTypeId) {
        this.chattelTypeId = chattelTypeId;
    }

    public int getChattelTypeMold() {
        return chattelTypeMold;
    }

    public void setChattelTypeMold(int chattelTypeMold) {
        this.chattelTypeMold = chattelTypeMold;
    }

    public String getChattelTypeName() {
        return chattelTypeName;
    }

    public void setChattelTypeName(String chattelTypeName) {
        this.chattelTypeName = chattelTypeName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
