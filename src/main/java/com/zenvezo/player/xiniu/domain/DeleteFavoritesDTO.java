/*
 * Wraps a list of DeleteFavorites entries so several favorites go in one request. The list
 * reference is stored as given, not copied, and stays null under the no-argument constructor.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

/**
 * 删除收藏DTO
 *
 */
public class DeleteFavoritesDTO {

    /**
     * 收藏实体列表
     */
    private List<DeleteFavorites> deleteDTOList;

    public DeleteFavoritesDTO() {
    }

    public DeleteFavoritesDTO(List<DeleteFavorites> deleteDTOList) {
        this.deleteDTOList = deleteDTOList;
    }

    public List<DeleteFavorites> getDeleteDTOList() {
        return deleteDTOList;
    }

    public void setDeleteDTOList(List<DeleteFavorites> deleteDTOList) {
        this.deleteDTOList = deleteDTOList;
    }
}
