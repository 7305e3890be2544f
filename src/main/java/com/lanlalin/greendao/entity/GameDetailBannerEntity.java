package com.lanlalin.greendao.entity;

import java.io.Serializable;

public class GameDetailBannerEntity implements Serializable {
}
