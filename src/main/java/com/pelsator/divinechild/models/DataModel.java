/*
 * Plain holder for one activity's id, name, description and image URL, filled through setters. The
 * id can be set but has no getter, so only the other three values can be read back.
 */
package com.pelsator.divinechild.models;

/**
 * One co-curricular activity: its id, name, description and image URL.
 */
public class DataModel {
    private String id, name, descc, img;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
