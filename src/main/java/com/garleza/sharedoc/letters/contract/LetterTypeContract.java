/*
 * View callbacks for letter types and submission: types arrive as a list of DictItem, and a
 * successful submit reports a string result.
 */
package com.garleza.sharedoc.letters.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.sharedoc.letters.bean.DictItem;

import java.util.List;

public interface LetterTypeContract {
    interface View2 extends NetErrorView {
        void getTypeSuccess(List<DictItem> data);

        void submitSuccess(String data);
    }
}
