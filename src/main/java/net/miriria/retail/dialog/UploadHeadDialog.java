/*
 * Bottom-anchored dialog offering take photo, choose photo and cancel. setupViews registers this
 * dialog as the click handler for all three buttons. onClick sends the photo choices to
 * PhotoChoiceListener, and cancel closes the dialog.
 */
package net.miriria.retail.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;

/**
 * 上传头像选择照片或拍摄照片弹窗
 */

public class UploadHeadDialog extends BaseDialog {
    //照片选择监听器
    private PhotoChoiceListener listener;
    public UploadHeadDialog(Activity activity) {
        super(activity, R.layout.upload_head_dialog);
        setWidth(0.0f);
        setGravity(Gravity.BOTTOM);
        setupViews();
    }

    /**
     * 绑定视图操作
     */
    public void setupViews(){
        //拍照按钮
        TextView takePhotoBtn = (TextView)dialog.findViewById(R.id.take_photo_id);
        takePhotoBtn.setOnClickListener(this);
        //选择照片按钮
        TextView selectPhotoBtn = (TextView)dialog.findViewById(R.id.select_photo_id);
        selectPhotoBtn.setOnClickListener(this);
        //取消按钮
        TextView cancelBtn = (TextView)dialog.findViewById(R.id.cancel_btn_id);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_photo_id:
                // With no listener set, both photo buttons do nothing and the dialog stays open,
                // because dismiss is inside the check.
                if (listener != null){
                    listener.onSelectPhoto();
                    dismiss();
                }
                break;
            case R.id.take_photo_id:
                // Same rule as choose photo: the listener is called first, and the dialog closes
                // only when one is set.
                if (listener != null){
                    listener.onTakePhoto();
                    dismiss();
                }
                break;
            case R.id.cancel_btn_id:
                // Cancel closes the dialog whether or not a listener is set, and tells no
                // listener.
                dismiss();
                break;
        }
    }

    public void setListener(PhotoChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers receive exactly one of these calls per confirmed choice, just before the dialog
     * closes.
     */
    public interface PhotoChoiceListener {
        /**
         * 选择照片回调
         */
        void onSelectPhoto();

        /**
         * 拍摄照片回调
         */
        void onTakePhoto();
    }
}
