/*
 * Pairs an int, currentItemNum, with a list of URL strings; being Serializable, it can be written
 * whole only if the list it holds is serializable too.
 */
package com.dh.flash.game.model.bean;

import java.io.Serializable;
import java.util.List;

public class HackyImagePagerInfo implements Serializable{

    private int currentItemNum;
    private List<String> imageUrls;

    public void setCurrentItemNum(int currentItemNum) {
        this.currentItemNum = currentItemNum;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getCurrentItemNum() {
        return currentItemNum;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
