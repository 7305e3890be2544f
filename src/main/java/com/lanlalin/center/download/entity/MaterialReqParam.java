/*
 * Wraps the material bag response a material job is for; Type6DownloadCallback reads the bag id
 * from it and drops the job when it is missing.
 */
package com.lanlalin.center.download.entity;

import com.lanlalin.greendao.entity.MaterialBagPageResponse;

/**
 * The material pack a download is for.
 */
public class MaterialReqParam {
    private MaterialBagPageResponse materialBagPageResponse;

    public MaterialBagPageResponse getMaterialBagPageResponse() {
        return materialBagPageResponse;
    }

    public MaterialReqParam setMaterialBagPageResponse(MaterialBagPageResponse materialBagPageResponse) {
        this.materialBagPageResponse = materialBagPageResponse;
        return this;
    }
}
