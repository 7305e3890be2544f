package com.lanlalin.greendao.entity.dress;

import java.io.Serializable;
import java.util.List;

/**
 * The dresses a user is wearing and the model number they are worn on.
 */
public class OthersDecorationUsingInfo implements Serializable {

    private String modelNumber;
    private List<SingleDressInfo> decorationInfos;

    public OthersDecorationUsingInfo() {
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public List<SingleDressInfo> getDecorationInfos() {
        return decorationInfos;
    }

    public void setDecorationInfos(List<SingleDressInfo> decorationInfos) {
        this.decorationInfos = decorationInfos;
    }
}
