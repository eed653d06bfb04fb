/*
 * Tools view that reuses the drawing view callbacks unchanged, so a DrawingPresenter typed on
 * DrawingContract.View2 accepts it.
 */
package com.garleza.constructionplans.contract;

public interface ToolsContract {

    interface View2 extends DrawingContract.View2 {

    }
}
