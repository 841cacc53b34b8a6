/*
 * Value object wrapping one type name, with equality, hashing and text form all taken from that
 * single field.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.Objects;

public class VideoType {
    private String typeName;

    public VideoType() {
    }

    public VideoType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Only the exact same class can match, because getClass is compared; two instances with null
     * names are equal, since Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        if (this == o) return true;

        VideoType videoType = (VideoType) o;
        return Objects.equals(typeName, videoType.typeName);
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(typeName);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "VideoType{" +
                "typeName='" + typeName + '\'' +
                '}';
    }
}
