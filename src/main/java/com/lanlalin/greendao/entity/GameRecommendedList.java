package com.lanlalin.greendao.entity;

import java.io.Serializable;

public class GameRecommendedList implements Serializable {
}
