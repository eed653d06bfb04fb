// Stand-in for Tencent X5's TbsReaderView (com.tencent.smtt.sdk): the X5 document engine cannot be
// had here. It shows plain-text files itself and turns every other type down in preOpen, so the
// caller hands those to another app.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TEXT_TYPES = Arrays.asList("txt", "log", "csv", "json", "xml");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        textView = new TextView(context);
        scrollView.addView(textView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Whether this reader can show files of the type (the file extension).
     */
    public boolean preOpen(String fileType, boolean isNeedDownload) {
        return fileType != null && TEXT_TYPES.contains(fileType.toLowerCase(Locale.ROOT));
    }

    /**
     * Shows the file at the bundle's "filePath".
     */
    public void openFile(android.os.Bundle params) {
        File file = new File(params.getString("filePath", ""));
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            textView.setText(new String(data, 0, read, StandardCharsets.UTF_8));
        } catch (IOException e) {
            textView.setText("");
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    public void onStop() {
        textView.setText("");
    }
}
