package com.garleza.takephotoview;

/**
 * Resource ids read by the take-photo views, taken from the generated R.
 */
public final class TakePhotoResources {

    public static final class color {
        public static final int ui_white = R.color.ui_white;
    }

    public static final class dimen {
        public static final int def_padding = R.dimen.def_padding;
        public static final int ui_def_line_size = R.dimen.ui_def_line_size;
    }

    public static final class id {
        public static final int hint = R.id.hint;
        public static final int image = R.id.image;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_file_type = R.id.iv_file_type;
        public static final int iv_img = R.id.iv_img;
        public static final int iv_picture = R.id.iv_picture;
        public static final int iv_tag = R.id.iv_tag;
        public static final int recyclerView = R.id.recyclerView;
        public static final int text = R.id.text;
        public static final int tv_file_name = R.id.tv_file_name;
        public static final int tv_size_time = R.id.tv_size_time;
    }

    public static final class layout {
        public static final int take_item_file_list = R.layout.take_item_file_list;
        public static final int take_item_image = R.layout.take_item_image;
        public static final int take_item_photo_img = R.layout.take_item_photo_img;
        public static final int take_layout_view = R.layout.take_layout_view;
    }

    public static final class string {
        public static final int take_image_not_exists_open_permission = R.string.take_image_not_exists_open_permission;
        public static final int take_sheet_has_bean_added = R.string.take_sheet_has_bean_added;
        public static final int ui_cancel = R.string.ui_cancel;
        public static final int ui_photo_album = R.string.ui_photo_album;
        public static final int ui_picture = R.string.ui_picture;
        public static final int ui_sure = R.string.ui_sure;
        public static final int ui_take_photos = R.string.ui_take_photos;
    }

    public static final class styleable {
        public static final int[] TakePhotoView = R.styleable.TakePhotoView;
        public static final int TakePhotoView_gallery_phono = R.styleable.TakePhotoView_gallery_phono;
        public static final int TakePhotoView_hint_left_padding = R.styleable.TakePhotoView_hint_left_padding;
        public static final int TakePhotoView_left_padding = R.styleable.TakePhotoView_left_padding;
        public static final int TakePhotoView_left_width = R.styleable.TakePhotoView_left_width;
        public static final int TakePhotoView_max_img_num = R.styleable.TakePhotoView_max_img_num;
        public static final int TakePhotoView_rightHint = R.styleable.TakePhotoView_rightHint;
        public static final int TakePhotoView_show_camera = R.styleable.TakePhotoView_show_camera;
        public static final int TakePhotoView_show_tag = R.styleable.TakePhotoView_show_tag;
        public static final int TakePhotoView_take_left_pic = R.styleable.TakePhotoView_take_left_pic;
        public static final int TakePhotoView_text = R.styleable.TakePhotoView_text;
    }
}
