/*
 * Holds one material bag entry as a serializable, cloneable bean and turns its purchaseStatus code
 * into a display label and yes/no checks. All state is primitives and Strings, and the helper
 * methods read only purchaseStatus and price.
 */
package com.lanlalin.greendao.entity;

import androidx.annotation.NonNull;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.R;

import java.io.Serializable;

public class MaterialBagPageResponse implements Serializable, Cloneable {

    private static final long serialVersionUID = 1010634120321127698L;
    private String coverImage;
    private long materialBagId;
    private String name;
    private int price;
    /**
     * 0: not purchased
     * 1: owned
     * 2: using
     */
    private int purchaseStatus;
    private int sort;
    private long sourceSize;
    private String sourceUrl;
    private long version;

    /**
     * Object.clone copies every field, and since they are all primitives or immutable Strings, the
     * copy shares nothing mutable with the original. Because the class implements Cloneable,
     * super.clone does not throw here.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCoverImage()
    {
        return coverImage;
    }

    public long getMaterialBagId()
    {
        return materialBagId;
    }

    public String getName()
    {
        return name;
    }

    public int getPrice()
    {
        return price;
    }

    public int getPurchaseStatus()
    {
        return purchaseStatus;
    }

    /**
     * Status 0 shows the price as text, so a price of 120 gives "120"; codes 1 to 5 each pick a
     * string resource through the application context, so BaseApplication must be set up before
     * this is called; any other code gives an empty string.
     */
    public String getPurchaseStatusStr() {
        if (purchaseStatus == 0) {
            return price + "";
        } else if (1 == purchaseStatus) {
            return BaseApplication.getContext().getString(R.string.backpack_use);
        } else if (2 == purchaseStatus) {
            return BaseApplication.getContext().getString(R.string.base_game_detail_using);
        } else if (3 == purchaseStatus) {
            return BaseApplication.getContext().getString(R.string.mine_material_download);
        } else if (4 == purchaseStatus) {
            return BaseApplication.getContext().getString(R.string.base_dialog_button_update);
        } else if (5 == purchaseStatus) {
            return BaseApplication.getContext().getString(R.string.mine_material_using_update);
        }

        return "";
    }

    public int getSort()
    {
        return sort;
    }

    public long getSourceSize()
    {
        return sourceSize;
    }

    public String getSourceUrl()
    {
        return sourceUrl;
    }

    public long getVersion()
    {
        return version;
    }

    public boolean isAlreadyOwned() {
        // Any non-zero code, including 3 to 5 and codes with no label, counts as owned, making
        // this the exact negation of isNotPurchased.
        return purchaseStatus != 0;
    }

    public boolean isNeedUpdate() {
        // True only for codes 3 and 4.
        return purchaseStatus == 3 || purchaseStatus == 4;
    }

    public boolean isNotPurchased() {
        return purchaseStatus == 0;
    }

    public boolean isPurchased()
    {
        // Matches code 1 only, so an owned bag that is in use (code 2) is not reported as
        // purchased.
        return purchaseStatus == 1;
    }

    public boolean isUsing()
    {
        return purchaseStatus == 2;
    }

    public void setCoverImage(String coverImage)
    {
        this.coverImage = coverImage;
    }

    public void setMaterialBagId(long materialBagId)
    {
        this.materialBagId = materialBagId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    public void setPurchaseStatus(int status)
    {
        this.purchaseStatus = status;
    }

    public void setSort(int sort)
    {
        this.sort = sort;
    }

    public void setSourceSize(long sourceSize)
    {
        this.sourceSize = sourceSize;
    }

    public void setSourceUrl(String sourceUrl)
    {
        this.sourceUrl = sourceUrl;
    }

    public void setVersion(long version)
    {
        this.version = version;
    }

}
