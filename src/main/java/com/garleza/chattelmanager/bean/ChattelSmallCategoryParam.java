/*
 * Serializable picker state: the parent and checked id/name pairs and warehouseId start at "-1"
 * with fixed labels, and action starts at 0.
 */
package com.garleza.chattelmanager.bean;

import java.io.Serializable;

public class ChattelSmallCategoryParam implements Serializable {


    public int action = 0;

    public String parentCode = "-1";

    public String parentName = "全部分类";

    public String checkedId = "-1";

    public String checkedName = "全部分类";

    public String warehouseId = "-1";
}
