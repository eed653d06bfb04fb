/*
 * Callbacks that LettersDetailActivity implements: a loaded detail arrives in onGetDetailSuccess,
 * and a completed revoke in backOutSuccess.
 */
package com.garleza.sharedoc.letters.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.sharedoc.letters.bean.LetterDetail;

public interface LetterDetailContract {
    interface View2 extends StatefulView {
        void onGetDetailSuccess(LetterDetail data);

        void backOutSuccess(String result);
    }
}
