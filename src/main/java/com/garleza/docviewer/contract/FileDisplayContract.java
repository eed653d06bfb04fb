/*
 * Declares the view callbacks a document presenter drives: show a file, signal a finished
 * download, and report download percent.
 */
package com.garleza.docviewer.contract;

import com.garleza.base.mvp.NetErrorView;

import java.io.File;

public interface FileDisplayContract {

    interface FileDisplayView extends NetErrorView {

        void displayFile(File file);

        void downloadComplete();

        void setDownLoadProgress(int progress);
    }
}
