/*
 * Binds each UiMessage in a chat list to one row layout that holds left and right containers for
 * text, voice, image and video messages. convert picks a branch by the message's object name. It
 * shows the matching container on the right for messages sent from this side and on the left
 * otherwise, hides all the others, and then fills in the content and the avatar URL stored by
 * setAvatar. A time header above the row appears only when the UiMessage asks for it. Until
 * setAvatar runs, both avatar fields are null and that null is what gets passed to GlideLoader.
 */
package com.garrovia.doctor.ui.ryim.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.ui.ryim.business.IMHelper;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * @description: 聊天适配器
 */
public class ServiceConversationAdapter extends BaseQuickAdapter<UiMessage, MyHolder> {
    /**
     * Avatar URL for received messages on the left; rightAvatar is used beside messages this side
     * sent.
     */
    private String leftAvatar;
    private String rightAvatar;

    /**
     * Every item uses the same service_conversation_adapter layout, so which message kind appears
     * depends only on the visibility set in convert.
     */
    public ServiceConversationAdapter(List<UiMessage> data) {
        super(R.layout.service_conversation_adapter, data);
    }

    public void setAvatar(String l_url, String r_url){
        this.leftAvatar = l_url;
        this.rightAvatar = r_url;
    }

    /**
     * Runs for each bound position, possibly on a holder that last showed a different kind or
     * direction of message. That is why each handled branch below sets the visibility of all eight
     * containers rather than only the one it shows.
     */
    @Override
    protected void convert(MyHolder myHolder, UiMessage uiMessage) {
        //获取所有组件
        TextView time =(TextView)myHolder.getView(R.id.conversation_time);
        //左
        LinearLayout left_text = (LinearLayout) myHolder.getView(R.id.conversation_left_txt);
        LinearLayout left_image =(LinearLayout)myHolder.getView(R.id.conversation_left_image);
        LinearLayout left_voice =(LinearLayout)myHolder.getView(R.id.conversation_left_voice);
        LinearLayout left_sight =(LinearLayout)myHolder.getView(R.id.conversation_left_video);
        //右
        LinearLayout right_text = (LinearLayout) myHolder.getView(R.id.conversation_right_txt);
        LinearLayout right_voice = (LinearLayout) myHolder.getView(R.id.conversation_right_voice);
        LinearLayout right_sight = (LinearLayout) myHolder.getView(R.id.conversation_right_sight);
        LinearLayout right_image = (LinearLayout) myHolder.getView(R.id.conversation_right_image);


        // Everything below reads from this Message: its sent time for the header, its object name
        // to choose a layout, and its direction to choose a side.
        Message message = uiMessage.getMessage();
        //显示时间
        if (uiMessage.isShowTime()) {
            time.setVisibility(View.VISIBLE);
            // 今天：11：05
            // 昨天：昨天  11：05
            // 其它：2018年12月05日 11:05
            long timeStamp = message.getSentTime();
            if (CommonUtils.isTimestampToday(timeStamp)) {
                time.setText(CommonUtils.timeStamp2Date(timeStamp, "HH:mm"));
            } else if (CommonUtils.isTimestampToday(timeStamp + 24L * 60 * 60 * 1000)) {
                // 加一天后是今天，即为昨天
                time.setText("昨天  " + CommonUtils.timeStamp2Date(timeStamp, "HH:mm"));
            } else {
                // Reached when neither the timestamp nor the timestamp plus 86,400,000 ms counts
                // as today, e.g. a message from two days ago, which then shows year, month, day
                // and time.
                time.setText(CommonUtils.timeStamp2Date(timeStamp, "yyyy年MM月dd日 HH:mm"));
            }
        } else {
            // GONE, unlike INVISIBLE, also drops the header's space, so rows without a time header
            // sit directly under the previous row.
            time.setVisibility(View.GONE);
        }
        //文本消息
        if (message.getObjectName().equals("RC:TxtMsg")) {
            // The cast depends on the object name matching the content class; a content of another
            // class under this name would throw ClassCastException.
            TextMessage textMessage = (TextMessage) message.getContent();
            // SEND means this side sent the message, so it goes in the right container with
            // rightAvatar; every other direction is drawn on the left with leftAvatar.
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.VISIBLE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);
                TextView content = (TextView) myHolder.getView(R.id.conversation_right_txt_content);
                ImageView avatar = (ImageView) myHolder.getView(R.id.conversation_right_txt_avatar);
                content.setText(textMessage.getContent());
                GlideLoader.setPicture(getContext(), avatar, rightAvatar, 19);
            }else {
                left_text.setVisibility(View.VISIBLE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);
                TextView content = (TextView) myHolder.getView(R.id.conversation_left_txt_content);
                ImageView avatar = (ImageView) myHolder.getView(R.id.conversation_left_txt_avatar);
                content.setText(textMessage.getContent());
                GlideLoader.setPicture(getContext(), avatar, leftAvatar, 19);
            }


        }

        //语音消息
        else if (message.getObjectName().equals("RC:HQVCMsg")) {
            // Voice rows show only an avatar and a duration label taken from the HQVoiceMessage
            // content.
            HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.VISIBLE);

                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);

                ImageView avatar = (ImageView) myHolder.getView(R.id.conversation_right_voice_avatar);
                GlideLoader.setPicture(getContext(), avatar, rightAvatar, 19);
                TextView content = (TextView) myHolder.getView(R.id.rc_right_duration);
                // Concatenating with an empty string turns the int duration into plain digits,
                // e.g. 12 becomes "12", with no unit or formatting added.
                String strduration = voiceMessage.getDuration() + "";
                content.setText(strduration);
            }else {
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.VISIBLE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);

                ImageView avatar = (ImageView) myHolder.getView(R.id.conversation_left_voice_avatar);
                GlideLoader.setPicture(getContext(), avatar, leftAvatar, 19);
                TextView content = (TextView) myHolder.getView(R.id.rc_left_duration);
                String strduration = voiceMessage.getDuration() + "";
                content.setText(strduration);
            }

        }


        //图片消息
        else if (message.getObjectName().equals("RC:ImgMsg")) {
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            // IMHelper picks the local file Uri when that file exists and the remote Uri
            // otherwise, so an image already on the device loads from disk. The null checks below
            // cover a missing Uri.
            Uri mediaUrl = IMHelper.getLargeImageUri(imageMessage);

            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.VISIBLE);

                ImageView imagecontent = (ImageView) myHolder.getView(R.id.conversation_right_image_content);
                ImageView imageavatar = (ImageView) myHolder.getView(R.id.conversation_right_image_avatar);
                // The content image is requested only when a Uri was found, while the avatar
                // request below runs either way.
                if(mediaUrl!=null){
                    GlideLoader.setPictureWithUri(getContext(), imagecontent, mediaUrl, 5);
                }
                GlideLoader.setPicture(getContext(), imageavatar, rightAvatar, 19);
            }else {
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.VISIBLE);
                right_image.setVisibility(View.GONE);

                ImageView imagecontent = (ImageView) myHolder.getView(R.id.conversation_left_image_content);
                ImageView imageavatar = (ImageView) myHolder.getView(R.id.conversation_left_image_avatar);
                if(mediaUrl!=null){
                    GlideLoader.setPictureWithUri(getContext(), imagecontent, mediaUrl, 3);
                }
                GlideLoader.setPicture(getContext(), imageavatar, leftAvatar, 19);
            }

        }


        //GIF动图消息
        else if (message.getObjectName().equals("RC:GIFMsg")) {

        }


        //视频消息
        else if (message.getObjectName().equals("RC:SightMsg")) {
            // As with the other branches, the cast to SightMessage relies on the RC:SightMsg
            // object name matching the content class.
            SightMessage sightMessage = (SightMessage) message.getContent();
            // Video rows show the thumbnail image rather than the video, loaded through the same
            // GlideLoader Uri call used for images.
            Uri mediaUrl = sightMessage.getThumbUri();
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.GONE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.VISIBLE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);

                ImageView imagecontent = (ImageView) myHolder.getView(R.id.conversation_right_sight_content);
                ImageView imageavatar = (ImageView) myHolder.getView(R.id.conversation_right_sight_avatar);
                if(mediaUrl!=null){
                    GlideLoader.setPictureWithUri(getContext(), imagecontent, mediaUrl, 5);
                }
                GlideLoader.setPicture(getContext(), imageavatar, rightAvatar, 19);
            }else {
                left_text.setVisibility(View.GONE);
                right_text.setVisibility(View.GONE);

                left_voice.setVisibility(View.GONE);
                left_sight.setVisibility(View.VISIBLE);

                right_voice.setVisibility(View.GONE);
                right_sight.setVisibility(View.GONE);


                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.GONE);

                // The left branch looks up conversation_left_video ids, while the sent branch
                // above uses conversation_right_sight ids, so both sets must exist in the layout.
                ImageView imagecontent = (ImageView) myHolder.getView(R.id.conversation_left_video_content);
                ImageView imageavatar = (ImageView) myHolder.getView(R.id.conversation_left_video_avatar);
                if(mediaUrl!=null){
                    GlideLoader.setPictureWithUri(getContext(), imagecontent, mediaUrl, 3);
                }
                GlideLoader.setPicture(getContext(), imageavatar, leftAvatar, 19);
            }


        }
    }

}
