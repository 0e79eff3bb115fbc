/*
 * Holds one community article, its author as a TbUser, and comma-separated item id and picture
 * strings exposed as lists. Lombok's @Data writes the other accessors; the two hand-written
 * getters replace the generated ones, so reads rebuild each list from its string and ignore the
 * list fields.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class CommunityArticle implements Serializable {

    // Derived from the comma-separated itemIdSet rather than the stored field
    public List<String> getItemIdSetList() {
        List<String> stringList = new ArrayList<>();
        if (itemIdSet != null) {
            // Null gives an empty mutable list; otherwise the result is a fixed-size list backed
            // by the array, where add or remove throws. "12,34," yields ["12","34"] because split
            // drops trailing empty strings, while "" yields one empty string.
            String[] strings = itemIdSet.split(",");
            try {
                stringList = Arrays.asList(strings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringList;
    }

    // Derived from the comma-separated itemPicUrlSet rather than the stored field
    public List<String> getItemPicSetList() {
        List<String> stringList = new ArrayList<>();
        if (itemPicUrlSet != null) {
            String[] strings = itemPicUrlSet.split(",");
            try {
                stringList = Arrays.asList(strings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringList;
    }

    private Integer id;

    private Integer userId;

    private Long createTime;

    private Integer sharedCount;

    private String articalContent;

    private String itemIdSet;

    private String articalImgUrl;

    private Integer isTop;

    private String comments;

    private Integer menuId;

    private String remark;

    private String title;

    private String itemPicUrlSet;

    private TbUser user;

    private List<String> itemIdSetList;

    private List<String> itemPicSetList;

}
