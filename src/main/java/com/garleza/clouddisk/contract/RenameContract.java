/*
 * Callbacks for RenamePresenter: success of a local or cloud rename, and cloudNameAlready for a
 * cloud rename answered with code "0".
 */
package com.garleza.clouddisk.contract;

import com.garleza.base.mvp.NetErrorView;

public interface RenameContract {
    interface RenameView extends NetErrorView {

        void onRenameSuccessful();

        void cloudNameAlready();
    }
}
