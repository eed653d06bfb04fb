/*
 * Holds layout state read from the DWG layer for the tools view. The constructor stores its first
 * argument as fileName, along with the current layout index, the render mode and the layout maps.
 * Only currentLayout can change afterwards, and renderMode has no getter.
 */
package com.garleza.constructionplans.bean;

import java.util.List;
import java.util.Map;

public class DrawingInfo {
    private String fileName;

    private int currentLayout = 0; //当前布局索引

    private int renderMode = 0;//默认

    private List<Map<String, Object>> layouts;

    public DrawingInfo(String filePath, int currentLayout, int renderMode, List<Map<String, Object>> layouts) {
        this.fileName = filePath;
        this.currentLayout = currentLayout;
        this.renderMode = renderMode;
        this.layouts = layouts;
    }

    public String getFileName() {
        return fileName;
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public List<Map<String, Object>> getLayouts() {
        return layouts;
    }

    public void setCurrentLayout(int currentLayout) {
        this.currentLayout = currentLayout;
    }
}
