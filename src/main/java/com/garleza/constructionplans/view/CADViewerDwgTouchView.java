/*
 * Turns touch input on a CAD drawing view into calls on the native TeighaDWGJni engine: one-finger
 * pan, a quick double press then drag to orbit, two-finger pinch to zoom, and three-finger
 * rotation. mTouchMode is the shared state between onTouchEvent and TouchGestureListener. Modes 7
 * and 8 are set from outside through setmTouchMode, and they stop the pan and zoom handling so
 * taps can place measurement points: two points give a length in mode 7, and several points closed
 * by a double tap give an area in mode 8. init must run before gestures are recognised. openFile
 * marks the file as open so destroy shuts down the native engine. LayerListAdapter is rebuilt by
 * setToolbars and reads the layouts of the DrawingInfo it was given.
 */
package com.garleza.constructionplans.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltalia.android.TeighaDWGJni;
import com.garleza.constructionplans.ConstructionPlansResources;
import com.garleza.constructionplans.bean.DrawingInfo;
import com.garleza.constructionplans.contract.ToolsContract;
import com.garleza.constructionplans.presenter.DrawingPresenter;
import com.yttxsoft.cadview.CADViewerDwgView;

import java.util.Map;

/**
 * CAD预览 手势操作
 */

public class CADViewerDwgTouchView extends CADViewerDwgView {

    //打开的文件路径
    private String mFilePath;
    /**
     * Stays null until init runs, and onTouchEvent skips gesture detection while it is null, so
     * tap-driven measurement does nothing before init.
     */
    private GestureDetector mGestureDetector;
    private ToolsContract.View2 mListener;

    // 图纸信息
    private DrawingInfo mCadToolsBean;
    /**
     * Replaced with a new instance on each setToolbars call, so callers must fetch it again
     * through getAdapterLayer after every call.
     */
    private LayerListAdapter mAdapterLayer;

    // 触摸点列表
    private float[] mTouchPoints = null;
    // 最后一次点击的系统时间
    private long mLastClickTime = -1;
    // 上次两点间的距离，用于计算缩放比例
    private float mLastScale = 1.0f;
    // 上次两点连线的角度，用于计算图形的旋转角度
    private float mLastRotation = 0.0f;
    // 十字光标模式下，十字线测量点的个数
    public int mCrossPointCount = 0;

    //上一次触摸的位置
    private PointF mLastTouch = new PointF();
    //当前触摸模式
    private int mTouchMode = 0;
    //两点触摸的中点
    private PointF mMidPoint = new PointF();
    /**
     * Created with the view, attached to the listener in init and detached in destroy.
     */
    private DrawingPresenter mLayerManager = new DrawingPresenter();

    public CADViewerDwgTouchView(Context context) {
        super(context);
    }

    public CADViewerDwgTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the gesture detector and connects the presenter to the listener before loading its
     * initial state. The application context is passed so the presenter does not hold this view's
     * context.
     */
    public void init(ToolsContract.View2 listener, Context context) {
        this.mListener = listener;
        mGestureDetector = new GestureDetector(context, new TouchGestureListener());
        mLayerManager.attach(mListener);
        mLayerManager.loadInitState(getContext().getApplicationContext());
    }

    /**
     * 重新加载图纸图图层数据
     */
    public void clearLayers() {
        mLayerManager.loadToolsData();
    }

    public DrawingInfo getCadToolsBean() {
        return mCadToolsBean;
    }

    // 标识是否已打开文件
    private boolean mIsFileOpened = false;

    /**
     * Sets mIsFileOpened before handing the path to the presenter, and destroy later closes and
     * finalises the native engine based on that flag.
     */
    public void openFile(String aPath) {
        mFilePath = aPath;
        mIsFileOpened = true;
        mLayerManager.openFile(mFilePath);
    }

    /**
     * 设置插件工具列表内容
     */
    public void setToolbars(DrawingInfo bean) {
        mCadToolsBean = bean;
        mAdapterLayer = new LayerListAdapter(getContext());
    }

    public LayerListAdapter getAdapterLayer() {
        return mAdapterLayer;
    }

    public class LayerListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public LayerListAdapter(Context aContext) {
            super();
            mInflater = LayoutInflater.from(aContext);
        }

        @Override
        public int getCount() {
            // The count is read from the current mCadToolsBean each time it is called, so it
            // reflects whatever bean setToolbars last stored.
            return mCadToolsBean.getLayouts().size();
        }

        @Override
        public Object getItem(int position) {
            return mCadToolsBean.getLayouts().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(ConstructionPlansResources.layout.constructionplans_toolbar_layers_item, null);
            }

            TextView layerNameLbl = ((TextView) convertView.findViewById(ConstructionPlansResources.id.layerNameLbl));
            // Each layout entry is read as a Map that has a "layerName" key and a "layerState"
            // key.
            layerNameLbl.setText((String) ((Map) mCadToolsBean.getLayouts()
                    .get(position))
                    .get("layerName"));

            ImageView layerState = (ImageView) convertView.findViewById(ConstructionPlansResources.id.layerState);
            String state = (String) ((Map) mCadToolsBean.getLayouts()
                    .get(position))
                    .get("layerState");

            // Only the exact string "1" shows the state icon as selected; any other value shows it
            // as not selected.
            if (state.equals("1")) {
                layerState.setSelected(true);
            } else {
                layerState.setSelected(false);
            }

            return convertView;
        }
    }

    /**
     * Lets outside tools switch modes. Values 7 and 8 start the length and area measurements,
     * which this class ends itself by resetting to 0.
     */
    public void setmTouchMode(int mTouchMode) {
        this.mTouchMode = mTouchMode;
    }

    /**
     * 触摸事件处理
     *
     * @param event 触摸
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // their cases whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 按下
            case MotionEvent.ACTION_DOWN: {
                long clickTime = System.currentTimeMillis();
                // 记录触摸点坐标
                mLastTouch.set(event.getX(), event.getY());

                //如果当前点击的位置为两个点之间距离长度测量 当前状态跳过
                if (mTouchMode != 7 && mTouchMode != 8) {
                    // A press counts as the second half of a double press when it comes within 250
                    // ms of the previous one, the mode is still 0 after the last lift, and the
                    // view allows rotation. For example, presses at 1000 ms and 1200 ms differ by
                    // 200 ms, so the mode becomes orbit (3). The time is then reset to -1 so a
                    // third press starts over.
                    if (clickTime - mLastClickTime < 250 && mTouchMode == 0 && TeighaDWGJni.viewCanRotate()) {
                        mTouchMode = 3;
                        //双击后进入环绕旋转模式
                        mLastClickTime = -1;
                    } else {
                        mTouchMode = 1;
                        //单点触摸滑动
                        //记录触屏操作的时间
                        mLastClickTime = clickTime;
                    }
                    // Clears the captured points so three-finger rotation waits until a new second
                    // finger is recorded in ACTION_POINTER_DOWN.
                    mTouchPoints = null;
                }
            }
            break;
            // 抬起
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends pan, orbit or zoom. Measurement modes 7 and 8 stay active
            // until their own tap handling resets them.
            case MotionEvent.ACTION_POINTER_UP: {
                //如果当前点击的位置为两个点之间距离长度测量 当前状态跳过
                if (mTouchMode != 7 && mTouchMode != 8) {
                    //在不是 工具模式下 初始化当前点击模式切换回滑动模式
                    mTouchMode = 0;
                }
                mTouchPoints = null;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                //如果当前点击的位置为两个点之间距离长度测量 当前状态跳过
                if (mTouchMode != 7 && mTouchMode != 8) {
                    // 单击图纸后进行移动
                    if (mTouchMode == 1) {
                        float dX = event.getX() - mLastTouch.x;
                        float dY = event.getY() - mLastTouch.y;
                        // Pans by the change since the last event and then moves the anchor
                        // forward. For example, a last touch at (100,100) and a current touch at
                        // (110,95) pans by (10,-5).
                        TeighaDWGJni.viewTranslate(dX, dY);
                        mLastTouch.x += dX;
                        mLastTouch.y += dY;
                    } else if (mTouchMode == 3) {
                        //双击图纸后进行环绕旋转
                        float dX = event.getX() - mLastTouch.x;
                        float dY = event.getY() - mLastTouch.y;
                        // Pixel deltas are turned into dp, halved, and used as degrees. For
                        // example, dX = 60 px at density 3 gives 20 dp, then 10°, which is about
                        // 0.1745 rad.
                        float density = getContext().getApplicationContext().getResources().getDisplayMetrics().density;
                        TeighaDWGJni.viewOrbit((float) Math.toRadians(dX / density / 2), (float) Math.toRadians(dY / density / 2));
                        mLastTouch.x += dX;
                        mLastTouch.y += dY;
                    } else if (mTouchMode == 2) {
                        //缩放图纸
                        float newScale = spacing(event);
                        // Zoom is the ratio of the new finger spacing to the previous one. For
                        // example, 220/200 gives viewScale(1.1). A spacing of 10 px or less is
                        // ignored and leaves mLastScale unchanged.
                        if (newScale > 10f) {
                            TeighaDWGJni.viewScale(newScale / mLastScale);
                            mLastScale = newScale;
                        }
                    }
                }

                //如果当前点击的位置为两个点之间距离长度测量 当前状态跳过
                if (mTouchMode != 7) {
                    // Rotation needs exactly three pointers and points captured by
                    // ACTION_POINTER_DOWN. The angle comes from pointers 0 and 1 only. It is also
                    // allowed in mode 8 but not in mode 7.
                    if (mTouchPoints != null && event.getPointerCount() == 3) {
                        float curAngle = angleBetween(event);
                        float relativeAngle = curAngle - mLastRotation;
                        // 满足条件才进行图形旋转
                        if (TeighaDWGJni.viewCanRotate())
                            TeighaDWGJni.viewRotate((float) Math.toRadians(relativeAngle));
                        // The reference angle is updated even when the view refuses rotation, so
                        // rotation later resumes from the current angle.
                        mLastRotation = curAngle;
                    }
                }
            }
            break;
            //多点触摸
            case MotionEvent.ACTION_POINTER_DOWN: {
                // 记录触屏操作时的两点间距离
                mLastScale = spacing(event);

                //如果当前点击的位置为两个点之间距离长度测量 当前状态跳过
                if (mTouchMode != 7 && mTouchMode != 8) {
                    // 只有在两点距离大于十个像素时才进行缩放
                    if (mLastScale > 10f) {
                        computeMidPoint(mMidPoint, event);
                        mTouchMode = 2;
                    }
                }

                // 记录首次触摸点以用于计算旋转角度
                mTouchPoints = new float[4];
                // The stored order is x0, x1, y0, y1. In this class the array only acts as a
                // non-null gate for three-finger rotation.
                mTouchPoints[0] = event.getX(0);
                mTouchPoints[1] = event.getX(1);
                mTouchPoints[2] = event.getY(0);
                mTouchPoints[3] = event.getY(1);
                mLastRotation = angleBetween(event);
            }
            break;
        }

        // 处理手势识别
        if (mGestureDetector != null) {
            // The detector runs after the mode switch above, so tap callbacks see the mode already
            // updated by this event.
            mGestureDetector.onTouchEvent(event);
        }

        // Always returns true to consume the event, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * 获取两个触摸点之间的距离
     */
    private float spacing(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1, so at least two pointers must be down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 多点触摸时,计算触摸点中点
     */
    private void computeMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 获取角度
     *
     * @param event 触摸
     * @return float
     */
    private float angleBetween(MotionEvent event) {
        // atan2 of the y and x differences gives the direction from pointer 1 to pointer 0, in
        // degrees from -180 to 180.
        double degRad = Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1));
        return (float) Math.toDegrees(degRad);
    }

    public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * In mode 7 the first confirmed tap records the start point. The second tap sends the end
         * point, returns to mode 0 with the count cleared, and shows the length. In mode 8 each
         * tap adds a point until a double tap closes the shape.
         */
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // 如果当前是十字光标测量模式
            if (mTouchMode == 7) {
                mCrossPointCount++;

                // 如果点击第一点
                if (mCrossPointCount == 1) {
                    TeighaDWGJni.crossFirst(event.getX(), event.getY());
                    Toast.makeText(getContext(), "请指定第二点位置", Toast.LENGTH_SHORT).show();
                } else {

                    // 当前点击点为第二点，返回测量结果
                    float ex = event.getX();
                    float ey = event.getY();
                    TeighaDWGJni.crossNext(ex, ey);

                    // 模式切换回滑动模式
                    mTouchMode = 0;
                    mCrossPointCount = 0;

                    // The engine measures the length up to the point just sent, and the result is
                    // shown with two decimals.
                    String text = String.format("两点之间的长度为：%.2f", TeighaDWGJni.calcLength(ex, ey));
                    Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
                }
            } else if (mTouchMode == 8) {
                mCrossPointCount++;
                // 如果点击第一点
                if (mCrossPointCount == 1) {
                    TeighaDWGJni.crossFirst(event.getX(), event.getY());
                    Toast.makeText(getContext(), "请指定下一个点位置，双击结束", Toast.LENGTH_SHORT).show();
                } else {
                    TeighaDWGJni.crossNext(event.getX(), event.getY());
                }
            }
            return false;
        }

        /**
         * This callback also fires for the move and up events of the second tap. The area is
         * reported only once, because the first call resets the mode to 0.
         */
        public boolean onDoubleTapEvent(MotionEvent event) {
            if (mTouchMode == 8) {
                TeighaDWGJni.crossClosed(event.getX(), event.getY());
                // calcArea is called with (0, 0) as given. The area comes from the points the
                // engine gathered through crossFirst, crossNext and crossClosed.
                String text = String.format("所选区域面积为：%.2f", TeighaDWGJni.calcArea(0, 0));
                Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
            }
            // Any double tap outside orbit mode resets the mode and the point count, which also
            // cancels an unfinished mode 7 measurement.
            if (mTouchMode != 3) {
                mTouchMode = 0;
                mCrossPointCount = 0;
            }
            return false;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mLayerManager.detach();
        if (mIsFileOpened) {
            TeighaDWGJni.close();
            TeighaDWGJni.finit();
        }
    }
}
