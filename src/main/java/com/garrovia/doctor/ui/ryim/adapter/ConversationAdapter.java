/*
 * Turns each message of a chat conversation into one row built from a single multi-purpose layout.
 * The bubble variant is chosen by the message's object name, and it is drawn on the right when the
 * current user sent it and on the left otherwise. The convert step first hides every top-level
 * container, then shows or hides a formatted timestamp, then reveals at most one variant (or a
 * centred prompt or recall notice). It fills that variant from the io.rong Message content,
 * loading avatars and media through GlideLoader. Custom HD: messages carry extra fields that pick
 * the text or sub-panel shown, such as the inquiry sheet's type and JSON payload or the call
 * message's data type.
 */
package com.garrovia.doctor.ui.ryim.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPromptMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatProvedRecipeMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatSystemMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.ui.ryim.business.IMHelper;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Binds UiMessage items to MyHolder rows. Every row inflates R.layout.conversation_adapter, so
 * every view id looked up in convert exists in every holder, and visibility alone decides which
 * bubble a row shows.
 */
public class ConversationAdapter extends BaseQuickAdapter<UiMessage, MyHolder> {
    /**
     * Passed as the last argument of GlideLoader.setPicture for avatars: LEFT_H for received
     * bubbles and RIGHT_H for sent ones. Both hold 19, so avatars on either side are loaded with
     * the same value.
     */
    private final int LEFT_H = 19;
    private final int RIGHT_H = 19;
    /**
     * Passed as the last argument of GlideLoader.setPictureWithUri for image and short-video
     * content, never for avatars. Received (left) bubbles get 3 and sent (right) bubbles get 5, so
     * the two sides load media with different values.
     */
    private final int LEFT_V = 3;
    private final int RIGHT_V = 5;

    /**
     * The list is handed to BaseQuickAdapter as its data. convert is then called with one of its
     * elements for each row that is bound.
     */
    public ConversationAdapter(List<UiMessage> list) {
        super(R.layout.conversation_adapter, list);

    }

    /**
     * Runs on every bind, including when a recycled MyHolder is rebound to a different message, so
     * it must leave no view state from the previous message. The order is: look up the top-level
     * containers, hide them all, handle the timestamp, then branch on item.getObjectName(). Each
     * branch casts message.getContent() to the class that matches that object name. An item whose
     * object name and content class disagree therefore throws ClassCastException. Object names not
     * listed below, such as RC:GIFMsg, leave the row showing nothing but possibly the time.
     */
    @Override
    protected void convert(MyHolder helper, UiMessage item) {
        //时间
        TextView conversation_time = (TextView) helper.getView(R.id.conversation_time);
        //系统提示
        TextView conversation_prompt = (TextView) helper.getView(R.id.conversation_prompt);
        //撤回提示
        LinearLayout conversation_recall = (LinearLayout) helper.getView(R.id.conversation_recall);

        //左侧文本信息
        LinearLayout conversation_left_txt = (LinearLayout) helper.getView(R.id.conversation_left_txt);
        //左侧本地语音
        LinearLayout conversation_left_voice = (LinearLayout) helper.getView(R.id.conversation_left_voice);
        //左侧图片消息
        LinearLayout conversation_left_image = (LinearLayout) helper.getView(R.id.conversation_left_image);
        //左侧小视频消息
        LinearLayout conversation_left_sight = (LinearLayout) helper.getView(R.id.conversation_left_sight);
        //左侧视频问诊消息
        LinearLayout conversation_left_video = (LinearLayout) helper.getView(R.id.conversation_left_video);
        //左侧病例消息
        LinearLayout conversation_left_illness_case = (LinearLayout) helper.getView(R.id.conversation_left_illness_case);
        //左侧问诊单
        LinearLayout conversation_left_consultation_form = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form);
        //左侧医嘱
        LinearLayout conversation_left_article = (LinearLayout) helper.getView(R.id.conversation_left_article);
        //左侧处方 conversation_left_prescription
        LinearLayout conversation_left_prescription = (LinearLayout) helper.getView(R.id.conversation_left_prescription);
        //左侧方剂 conversation_left_recipe
        LinearLayout conversation_left_recipe = (LinearLayout) helper.getView(R.id.conversation_left_recipe);

        //右侧文本信息
        LinearLayout conversation_right_txt = (LinearLayout) helper.getView(R.id.conversation_right_txt);
        //右侧本地语音
        LinearLayout conversation_right_voice = (LinearLayout) helper.getView(R.id.conversation_right_voice);
        //右侧图片消息
        LinearLayout conversation_right_image = (LinearLayout) helper.getView(R.id.conversation_right_image);
        //右侧小视频消息
        LinearLayout conversation_right_sight = (LinearLayout) helper.getView(R.id.conversation_right_sight);
        //右侧视频问诊消息
        LinearLayout conversation_right_video = (LinearLayout) helper.getView(R.id.conversation_right_video);
        //右侧问诊单
        LinearLayout conversation_right_consultation_form = (LinearLayout) helper.getView(R.id.conversation_right_consultation_form);
        //右侧医嘱
        LinearLayout conversation_right_article = (LinearLayout) helper.getView(R.id.conversation_right_article);
        //右侧处方 conversation_right_prescription
        LinearLayout conversation_right_prescription = (LinearLayout) helper.getView(R.id.conversation_right_prescription);
        //右侧方剂 conversation_right_recipe
        LinearLayout conversation_right_recipe = (LinearLayout) helper.getView(R.id.conversation_right_recipe);

        //清空数据
        conversation_prompt.setVisibility(View.GONE);
        conversation_recall.setVisibility(View.GONE);

        // Hiding every container first is what makes recycling work. For example, a holder that
        // last showed a left image must not keep it visible when it is now bound to a text
        // message. The nested old, new and doctor_or_assistant panels of the left inquiry card are
        // not reset here; each inquiry branch sets them itself.
        conversation_left_txt.setVisibility(View.GONE);
        conversation_left_voice.setVisibility(View.GONE);
        conversation_left_image.setVisibility(View.GONE);
        conversation_left_sight.setVisibility(View.GONE);
        conversation_left_video.setVisibility(View.GONE);

        conversation_right_txt.setVisibility(View.GONE);
        conversation_right_voice.setVisibility(View.GONE);
        conversation_right_image.setVisibility(View.GONE);
        conversation_right_sight.setVisibility(View.GONE);
        conversation_right_video.setVisibility(View.GONE);

        conversation_left_illness_case.setVisibility(View.GONE);
        conversation_left_consultation_form.setVisibility(View.GONE);
        conversation_left_article.setVisibility(View.GONE);
        conversation_left_prescription.setVisibility(View.GONE);
        conversation_left_recipe.setVisibility(View.GONE);

        conversation_right_consultation_form.setVisibility(View.GONE);
        conversation_right_article.setVisibility(View.GONE);
        conversation_right_prescription.setVisibility(View.GONE);
        conversation_right_recipe.setVisibility(View.GONE);


        // The raw IM message supplies the sent time, the direction and the typed content. The
        // UiMessage wrapper supplies display data: the object name, nickname, avatar and whether
        // the time row is shown.
        final Message message = item.getMessage();

        //时间的显示与隐藏
        if (item.isShowTime()) {
            conversation_time.setVisibility(View.VISIBLE);
            long time = message.getSentTime(); // 获取消息的发送时间

            // Three formats are tried in order. A timestamp CommonUtils reports as today gets only
            // HH:mm. Otherwise, if moving the timestamp forward by 24 * 60 * 60 * 1000 =
            // 86,400,000 ms makes it today, the message is from yesterday and gets the 昨天 prefix.
            // Anything older shows the full date. Example: a message sent yesterday at 23:10 plus
            // one day is today at 23:10, so it reads 昨天  23:10. The L suffix keeps the
            // multiplication in long arithmetic.
            if (CommonUtils.isTimestampToday(time)) {
                conversation_time.setText(CommonUtils.timeStamp2Date(time, "HH:mm"));
            } else if (CommonUtils.isTimestampToday(time + 24 * 60 * 60 * 1000L)) {
                //加一天后是今天，即昨天
                conversation_time.setText("昨天" + "  " + CommonUtils.timeStamp2Date(time, "HH:mm"));
            } else {
                conversation_time.setText(CommonUtils.timeStamp2Date(time, "yyyy年MM月dd日 HH:mm"));
            }
        } else {
            // The time view must be hidden explicitly, because a recycled row may still show the
            // time of an earlier message.
            conversation_time.setVisibility(View.GONE);
        }

        // Text message. The sent branch fills only the content and avatar; the received branch
        // also sets the sender nickname.
        if (item.getObjectName().equals("RC:TxtMsg")) {//文字消息
            TextMessage content = (TextMessage) message.getContent();
            // Direction SEND means the current user's own message, which goes in a right-hand
            // bubble. Every other direction falls to the else branch and is drawn on the left. The
            // same split is used by each two-sided message type below.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_txt.setVisibility(View.VISIBLE);
                TextView conversation_right_txt_content = (TextView) helper.getView(R.id.conversation_right_txt_content);
                ImageView conversation_right_txt_avatar = (ImageView) helper.getView(R.id.conversation_right_txt_avatar);
                conversation_right_txt_content.setText(content.getContent());

                // The avatar comes from the UiMessage's head image, not from the IM message, and
                // uses the right-side value RIGHT_H.
                GlideLoader.setPicture(getContext(),conversation_right_txt_avatar,item.getHeadimage(),RIGHT_H);

            } else {
                //接收
                conversation_left_txt.setVisibility(View.VISIBLE);
                ImageView conversation_left_txt_avatar = (ImageView) helper.getView(R.id.conversation_left_txt_avatar);

                GlideLoader.setPicture(getContext(),conversation_left_txt_avatar,item.getHeadimage(),LEFT_H);

                // Nicknames are set only in received (left) branches and always come from the
                // UiMessage.
                TextView conversation_left_txt_nickname = (TextView) helper.getView(R.id.conversation_left_txt_nickname);
                conversation_left_txt_nickname.setText(item.getNickname());
                TextView conversation_left_txt_content = (TextView) helper.getView(R.id.conversation_left_txt_content);
                conversation_left_txt_content.setText(content.getContent());
            }
        } else if (item.getObjectName().equals("RC:HQVCMsg")) {//本地语音消息
            // High-quality voice message. Only the avatar and the duration are drawn; no audio is
            // loaded here.
            HQVoiceMessage content = (HQVoiceMessage) message.getContent();
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_voice.setVisibility(View.VISIBLE);
                ImageView conversation_right_voice_avatar = (ImageView) helper.getView(R.id.conversation_right_voice_avatar);
                GlideLoader.setPicture(getContext(),conversation_right_voice_avatar,item.getHeadimage(),RIGHT_H);
                TextView rc_duration = (TextView) helper.getView(R.id.rc_right_duration);
                // Appending an empty string turns the duration into text. Passing the number
                // directly would pick TextView.setText(int), which treats its argument as a string
                // resource id.
                rc_duration.setText(content.getDuration() + "");
            } else {
                //接收
                conversation_left_voice.setVisibility(View.VISIBLE);

                TextView conversation_left_voice_nickname = (TextView) helper.getView(R.id.conversation_left_voice_nickname);
                conversation_left_voice_nickname.setText(item.getNickname());

                ImageView conversation_left_voice_avatar = (ImageView) helper.getView(R.id.conversation_left_voice_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_voice_avatar,item.getHeadimage(),LEFT_H);

                // Left and right duration views have different ids, rc_left_duration and
                // rc_right_duration, so each branch fills its own view.
                TextView rc_duration = (TextView) helper.getView(R.id.rc_left_duration);
                rc_duration.setText(content.getDuration() + "");
            }

        } else if (item.getObjectName().equals("RC:ImgMsg")) {//图片消息
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            // The large-image URI is resolved once through IMHelper and used for both directions.
            // When it is null, no content load is started and only the avatar is loaded. Content
            // images use the _V values while avatars use the _H values.
            Uri uri = IMHelper.getLargeImageUri(imageMessage);
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_image.setVisibility(View.VISIBLE);
                ImageView conversation_right_image_content = (ImageView) helper.getView(R.id.conversation_right_image_content);
                ImageView conversation_right_image_avatar = (ImageView) helper.getView(R.id.conversation_right_image_avatar);
                if (uri != null)
                    GlideLoader.setPictureWithUri(getContext(), conversation_right_image_content, uri, RIGHT_V);

                GlideLoader.setPicture(getContext(),conversation_right_image_avatar,item.getHeadimage(),RIGHT_H);

            } else {
                //接收
                conversation_left_image.setVisibility(View.VISIBLE);

                TextView conversation_left_image_nickname = (TextView) helper.getView(R.id.conversation_left_image_nickname);
                conversation_left_image_nickname.setText(item.getNickname());

                ImageView conversation_left_image_avatar = (ImageView) helper.getView(R.id.conversation_left_image_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_image_avatar,item.getHeadimage(),LEFT_H);

                ImageView conversation_left_image_content = (ImageView) helper.getView(R.id.conversation_left_image_content);
                if (uri != null)
                    GlideLoader.setPictureWithUri(getContext(), conversation_left_image_content, uri, LEFT_V);
            }

        } else if (item.getObjectName().equals("RC:GIFMsg")) {
            //GIF消息不显示
        } else if (item.getObjectName().equals("RC:SightMsg")) {//小视频消息
            SightMessage sightMessage = (SightMessage) message.getContent();
            // A short video is shown only as its thumbnail, loaded the same way as an image
            // message. A null thumbnail URI skips that load.
            Uri thumbUri = sightMessage.getThumbUri();
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_sight.setVisibility(View.VISIBLE);
                ImageView conversation_right_sight_avatar = (ImageView) helper.getView(R.id.conversation_right_sight_avatar);
                GlideLoader.setPicture(getContext(),conversation_right_sight_avatar,item.getHeadimage(),RIGHT_H);

                ImageView conversation_right_sight_content = (ImageView) helper.getView(R.id.conversation_right_sight_content);
                if (thumbUri != null)
                    GlideLoader.setPictureWithUri(getContext(), conversation_right_sight_content, thumbUri, RIGHT_V);
            } else {
                //接收
                conversation_left_sight.setVisibility(View.VISIBLE);
                TextView conversation_left_sight_nickname = (TextView) helper.getView(R.id.conversation_left_sight_nickname);
                conversation_left_sight_nickname.setText(item.getNickname());

                ImageView conversation_left_sight_avatar = (ImageView) helper.getView(R.id.conversation_left_sight_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_sight_avatar,item.getHeadimage(),LEFT_H);


                ImageView conversation_left_sight_content = (ImageView) helper.getView(R.id.conversation_left_sight_content);
                if (thumbUri != null)
                    GlideLoader.setPictureWithUri(getContext(), conversation_left_sight_content, thumbUri, LEFT_V);
            }
        } else if (item.getObjectName().equals("HD:ChatPrompt")) {//文字提示消息
            // Prompt messages have no side. They go to the centred prompt text whatever their
            // direction, with no avatar or nickname.
            ChatPromptMessage chatPromptMessage = (ChatPromptMessage) message.getContent();
            conversation_prompt.setVisibility(View.VISIBLE);
            conversation_prompt.setText(chatPromptMessage.getContent());
        } else if (item.getObjectName().equals("HD:ChatSystemMSG")) {//系统提示文字
            // System messages share the prompt view with HD:ChatPrompt, so the two are
            // indistinguishable on screen.
            ChatSystemMessage chatSystemMessage = (ChatSystemMessage) message.getContent();
            conversation_prompt.setVisibility(View.VISIBLE);
            conversation_prompt.setText(chatSystemMessage.getContent());
        } else if (item.getObjectName().equals("HD:ChatArticles")) {//医嘱消息

            // Article cards fill the title and content_text the same way on both sides; only the
            // container, view ids and avatar value differ.
            ChatArticlesMessage chatArticlesMessage = (ChatArticlesMessage) message.getContent();
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_article.setVisibility(View.VISIBLE);

                ImageView conversation_right_article_avatar = (ImageView) helper.getView(R.id.conversation_right_article_avatar);
                TextView conversation_right_article_txt = (TextView) helper.getView(R.id.conversation_right_article_txt);
                TextView conversation_right_article_content_txt = (TextView) helper.getView(R.id.conversation_right_article_content_txt);
                ImageView conversation_right_article_image = (ImageView) helper.getView(R.id.conversation_right_article_image);

                GlideLoader.setPicture(getContext(),conversation_right_article_avatar,item.getHeadimage(),RIGHT_H);
                conversation_right_article_txt.setText(chatArticlesMessage.getTitle());
                conversation_right_article_content_txt.setText(chatArticlesMessage.getContent_text());

            } else {
                //接收
                conversation_left_article.setVisibility(View.VISIBLE);

                ImageView conversation_left_article_avatar = (ImageView) helper.getView(R.id.conversation_left_article_avatar);
                TextView conversation_left_article_txt = (TextView) helper.getView(R.id.conversation_left_article_txt);
                TextView conversation_left_article_content_txt = (TextView) helper.getView(R.id.conversation_left_article_content_txt);

                GlideLoader.setPicture(getContext(),conversation_left_article_avatar,item.getHeadimage(),LEFT_H);
                conversation_left_article_txt.setText(chatArticlesMessage.getTitle());
                conversation_left_article_content_txt.setText(chatArticlesMessage.getContent_text());
            }

        } else if (item.getObjectName().equals("HD:ChatInquirySheet")) {//问诊单消息
            ChatInquirySheetMessage chatInquirySheetMessage = (ChatInquirySheetMessage) message.getContent();
            // consult_info is a JSON string. Gson maps it to ChatInquirySheetInfoData once here,
            // before the type is checked. The branches for types 2 to 6 read its title, explain,
            // patientInfo and time. Types 0 and 1 use only the message's own title.
            ChatInquirySheetInfoData infoData = new Gson().fromJson(chatInquirySheetMessage.getConsult_info(), ChatInquirySheetInfoData.class);

            // The sheet's type decides the rendering. Types 0 and 1 become centred prompts built
            // from the title; 2 and 3 become a card on either side; 4 and 5 become a patient card
            // for received messages only; 6 becomes a prompt or a completed-case card. Any other
            // type shows nothing beyond the time. Example: type 0 with title 问诊单 shows
            // 已将[问诊单]发送给患者.
            if (chatInquirySheetMessage.getType() == 0) {
                conversation_prompt.setVisibility(View.VISIBLE);
                conversation_prompt.setText("已将[" + chatInquirySheetMessage.getTitle() + "]发送给患者");
            } else if (chatInquirySheetMessage.getType() == 1) {
                conversation_prompt.setVisibility(View.VISIBLE);
                // Type 1 appends the title with no brackets, so title 问诊单 gives 已提醒患者补填问诊单.
                conversation_prompt.setText("已提醒患者补填" + chatInquirySheetMessage.getTitle());
            } else if (chatInquirySheetMessage.getType() == 2 || chatInquirySheetMessage.getType() == 3) {

                // Types 2 and 3 share one rendering. On both sides the card's time field shows
                // infoData's title and the description field shows its explain.
                if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                    //发送
                    conversation_right_consultation_form.setVisibility(View.VISIBLE);

                    ImageView conversation_right_consultation_form_avatar = (ImageView) helper.getView(R.id.conversation_right_consultation_form_avatar);
                    GlideLoader.setPicture(getContext(),conversation_right_consultation_form_avatar,item.getHeadimage(),RIGHT_H);
                    TextView consultation_right_consultation_form_title = (TextView) helper.getView(R.id.conversation_right_consultation_form_title);
                    consultation_right_consultation_form_title.setText(chatInquirySheetMessage.getTitle());

                    TextView conversation_right_consultation_form_time = (TextView) helper.getView(R.id.conversation_right_consultation_form_time);
                    TextView conversation_right_consultation_form_dec = (TextView) helper.getView(R.id.conversation_right_consultation_form_dec);
                    conversation_right_consultation_form_time.setText(infoData.getTitle());
                    conversation_right_consultation_form_dec.setText(infoData.getExplain());
                } else {
                    //接收
                    conversation_left_consultation_form.setVisibility(View.VISIBLE);
                    TextView conversation_left_consultation_form_nickname = (TextView) helper.getView(R.id.conversation_left_consultation_form_nickname);
                    conversation_left_consultation_form_nickname.setText(item.getNickname());

                    ImageView conversation_left_consultation_form_avatar = (ImageView) helper.getView(R.id.conversation_left_consultation_form_avatar);
                    GlideLoader.setPicture(getContext(),conversation_left_consultation_form_avatar,item.getHeadimage(),LEFT_H);
                    LinearLayout conversation_left_consultation_form_old = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_old);
                    LinearLayout conversation_left_consultation_form_new = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_new);
                    LinearLayout conversation_left_consultation_form_doctor_or_assistant = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_doctor_or_assistant);
                    // The left card holds three alternative panels. This branch shows only
                    // doctor_or_assistant and hides old and new, which a recycled holder may still
                    // have visible from a type 4 or 5 message.
                    conversation_left_consultation_form_old.setVisibility(View.GONE);
                    conversation_left_consultation_form_new.setVisibility(View.GONE);
                    conversation_left_consultation_form_doctor_or_assistant.setVisibility(View.VISIBLE);

                    TextView conversation_left_consultation_form_time = (TextView) helper.getView(R.id.conversation_left_consultation_form_time);
                    TextView conversation_left_consultation_form_dec = (TextView) helper.getView(R.id.conversation_left_consultation_form_dec);
                    conversation_left_consultation_form_time.setText(infoData.getTitle());
                    conversation_left_consultation_form_dec.setText(infoData.getExplain());
                }
            } else if (chatInquirySheetMessage.getType() == 4) {
                // Types 4 and 5 are drawn only for received messages. A sent message of these
                // types leaves every container hidden, so its row shows at most the time.
                if (message.getMessageDirection() != Message.MessageDirection.SEND) {
                    //接收
                    conversation_left_consultation_form.setVisibility(View.VISIBLE);
                    TextView conversation_left_consultation_form_nickname = (TextView) helper.getView(R.id.conversation_left_consultation_form_nickname);
                    conversation_left_consultation_form_nickname.setText(item.getNickname());

                    ImageView conversation_left_consultation_form_avatar = (ImageView) helper.getView(R.id.conversation_left_consultation_form_avatar);
                    TextView consultation_left_consultation_form_title = (TextView) helper.getView(R.id.conversation_left_consultation_form_title);
                    GlideLoader.setPicture(getContext(),conversation_left_consultation_form_avatar,item.getHeadimage(),LEFT_H);
                    consultation_left_consultation_form_title.setText(chatInquirySheetMessage.getTitle());

                    LinearLayout conversation_left_consultation_form_old = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_old);
                    TextView conversation_left_consultation_form_old_time = (TextView) helper.getView(R.id.conversation_left_consultation_form_old_time);
                    TextView conversation_left_consultation_form_old_dec = (TextView) helper.getView(R.id.conversation_left_consultation_form_old_dec);

                    LinearLayout conversation_left_consultation_form_new = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_new);
                    TextView conversation_left_consultation_form_new_patient = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_patient);
                    TextView conversation_left_consultation_form_new_dec = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_dec);
                    TextView conversation_left_consultation_form_new_time = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_time);

                    // The panel is chosen by patientInfo. TextUtils.isEmpty is true for both null
                    // and "", which picks the old panel; that panel labels infoData's title as 时间
                    // and its explain as 描述. Otherwise the new panel shows the patient, the
                    // explain and infoData's time field. Example: patientInfo "" with title T and
                    // explain E shows 时间：T and 描述：E in the old panel.
                    if (TextUtils.isEmpty(infoData.getPatientInfo())) { //old
                        conversation_left_consultation_form_old_time.setText("时间：" + infoData.getTitle());
                        conversation_left_consultation_form_old_dec.setText("描述：" + infoData.getExplain());
                        conversation_left_consultation_form_old.setVisibility(View.VISIBLE);
                        conversation_left_consultation_form_new.setVisibility(View.GONE);
                    } else {
                        conversation_left_consultation_form_new_patient.setText("患者：" + infoData.getPatientInfo());
                        conversation_left_consultation_form_new_dec.setText("描述：" + infoData.getExplain());
                        conversation_left_consultation_form_new_time.setText("时间：" + infoData.getTime());
                        conversation_left_consultation_form_old.setVisibility(View.GONE);
                        conversation_left_consultation_form_new.setVisibility(View.VISIBLE);
                    }

                    // doctor_or_assistant belongs to types 2 and 3, so it is hidden here to keep a
                    // recycled holder from showing it together with old or new.
                    LinearLayout conversation_left_consultation_form_doctor_or_assistant = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_doctor_or_assistant);
                    conversation_left_consultation_form_doctor_or_assistant.setVisibility(View.GONE);
                }
            } else if (chatInquirySheetMessage.getType() == 5) {

                // Type 5 repeats the type 4 rendering step for step, in separate code, so a change
                // to one branch does not carry over to the other.
                if (message.getMessageDirection() != Message.MessageDirection.SEND) {
                    //接收
                    conversation_left_consultation_form.setVisibility(View.VISIBLE);
                    TextView conversation_left_consultation_form_nickname = (TextView) helper.getView(R.id.conversation_left_consultation_form_nickname);
                    conversation_left_consultation_form_nickname.setText(item.getNickname());

                    ImageView conversation_left_consultation_form_avatar = (ImageView) helper.getView(R.id.conversation_left_consultation_form_avatar);
                    TextView consultation_left_consultation_form_title = (TextView) helper.getView(R.id.conversation_left_consultation_form_title);
                    GlideLoader.setPicture(getContext(),conversation_left_consultation_form_avatar,item.getHeadimage(),LEFT_H);
                    consultation_left_consultation_form_title.setText(chatInquirySheetMessage.getTitle());

                    LinearLayout conversation_left_consultation_form_old = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_old);
                    TextView conversation_left_consultation_form_old_time = (TextView) helper.getView(R.id.conversation_left_consultation_form_old_time);
                    TextView conversation_left_consultation_form_old_dec = (TextView) helper.getView(R.id.conversation_left_consultation_form_old_dec);

                    LinearLayout conversation_left_consultation_form_new = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_new);
                    TextView conversation_left_consultation_form_new_patient = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_patient);
                    TextView conversation_left_consultation_form_new_dec = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_dec);
                    TextView conversation_left_consultation_form_new_time = (TextView) helper.getView(R.id.conversation_left_consultation_form_new_time);

                    // This is the same old/new choice as for type 4, again keyed on a null or
                    // empty patientInfo.
                    if (TextUtils.isEmpty(infoData.getPatientInfo())) { //old
                        conversation_left_consultation_form_old_time.setText("时间：" + infoData.getTitle());
                        conversation_left_consultation_form_old_dec.setText("描述：" + infoData.getExplain());
                        conversation_left_consultation_form_old.setVisibility(View.VISIBLE);
                        conversation_left_consultation_form_new.setVisibility(View.GONE);
                    } else {
                        conversation_left_consultation_form_new_patient.setText("患者：" + infoData.getPatientInfo());
                        conversation_left_consultation_form_new_dec.setText("描述：" + infoData.getExplain());
                        conversation_left_consultation_form_new_time.setText("时间：" + infoData.getTime());
                        conversation_left_consultation_form_old.setVisibility(View.GONE);
                        conversation_left_consultation_form_new.setVisibility(View.VISIBLE);
                    }

                    LinearLayout conversation_left_consultation_form_doctor_or_assistant = (LinearLayout) helper.getView(R.id.conversation_left_consultation_form_doctor_or_assistant);
                    conversation_left_consultation_form_doctor_or_assistant.setVisibility(View.GONE);
                }
            } else if (chatInquirySheetMessage.getType() == 6) {

                // For type 6, a sent message is always a centred prompt showing the sheet title. A
                // received one becomes the illness-case card only when explain is exactly 已完成; any
                // other explain falls back to the same prompt. The literal is on the left of
                // equals, so a null explain is simply unequal.
                if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                    conversation_prompt.setVisibility(View.VISIBLE);
                    conversation_prompt.setText(chatInquirySheetMessage.getTitle());
                } else {
                    if ("已完成".equals(infoData.getExplain())) {

                        //接收
                        conversation_left_illness_case.setVisibility(View.VISIBLE);
                        TextView conversation_left_illness_case_nickname = (TextView) helper.getView(R.id.conversation_left_illness_case_nickname);
                        conversation_left_illness_case_nickname.setText(item.getNickname());

                        ImageView conversation_left_illness_case_avatar = (ImageView) helper.getView(R.id.conversation_left_illness_case_avatar);
                        GlideLoader.setPicture(getContext(),conversation_left_illness_case_avatar,item.getHeadimage(),LEFT_H);

                        TextView conversation_left_illness_case_title = (TextView) helper.getView(R.id.conversation_left_illness_case_title);
                        TextView conversation_left_illness_case_time = (TextView) helper.getView(R.id.conversation_left_illness_case_time);
                        conversation_left_illness_case_title.setText(chatInquirySheetMessage.getTitle());
                        // Like the inquiry cards above, the case card's time field shows
                        // infoData's title, not its time.
                        conversation_left_illness_case_time.setText(infoData.getTitle());
                    } else {
                        conversation_prompt.setVisibility(View.VISIBLE);
                        conversation_prompt.setText(chatInquirySheetMessage.getTitle());
                    }

                }
            }
        } else if (item.getObjectName().equals("HD:ChatVideoVoice")) {//视频消息
            // data_type picks the text. 1 means a call was started, and type then picks video (1)
            // or voice (any other value). 2 shows 已取消. Every other data_type, including 0, shows
            // 已挂断. Example: data_type 1 with type 2 gives 发起了语音问诊.
            ChatVideoVoiceMessage chatVideoVoiceMessage = (ChatVideoVoiceMessage) message.getContent();
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_video.setVisibility(View.VISIBLE);

                ImageView conversation_right_video_avatar = (ImageView) helper.getView(R.id.conversation_right_video_avatar);
                GlideLoader.setPicture(getContext(),conversation_right_video_avatar,item.getHeadimage(),RIGHT_H);

                ImageView conversation_right_video_image = (ImageView) helper.getView(R.id.conversation_right_video_image);
                // The icon is set on every bind, so the same shipin mipmap appears whether the
                // call was video or voice, and on both sides.
                conversation_right_video_image.setImageResource(R.mipmap.shipin);
                TextView conversation_right_video_txt = (TextView) helper.getView(R.id.conversation_right_video_txt);

                if (chatVideoVoiceMessage.getData_type() == 1) {
                    if (chatVideoVoiceMessage.getType() == 1) {
                        conversation_right_video_txt.setText("发起了视频问诊");
                    } else {
                        conversation_right_video_txt.setText("发起了语音问诊");
                    }

                } else if (chatVideoVoiceMessage.getData_type() == 2) {
                    conversation_right_video_txt.setText("已取消");
                } else {
                    conversation_right_video_txt.setText("已挂断");
                }
            } else {
                //接收
                conversation_left_video.setVisibility(View.VISIBLE);

                TextView conversation_left_video_nickname = (TextView) helper.getView(R.id.conversation_left_video_nickname);
                conversation_left_video_nickname.setText(item.getNickname());

                ImageView conversation_left_video_avatar = (ImageView) helper.getView(R.id.conversation_left_video_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_video_avatar,item.getHeadimage(),LEFT_H);

                ImageView conversation_left_video_image = (ImageView) helper.getView(R.id.conversation_left_video_image);
                conversation_left_video_image.setImageResource(R.mipmap.shipin);
                TextView conversation_left_video_txt = (TextView) helper.getView(R.id.conversation_left_video_txt);
                // Received calls use the same data_type and type mapping as sent ones, with the
                // sender's nickname added above.
                if (chatVideoVoiceMessage.getData_type() == 1) {
                    if (chatVideoVoiceMessage.getType() == 1) {
                        conversation_left_video_txt.setText("发起了视频问诊");
                    } else {
                        conversation_left_video_txt.setText("发起了语音问诊");
                    }

                } else if (chatVideoVoiceMessage.getData_type() == 2) {
                    conversation_left_video_txt.setText("已取消");
                } else {
                    conversation_left_video_txt.setText("已挂断");
                }
            }
        } else if (item.getObjectName().equals("HD:ChatPrescription")) {//	处方消息

            // Prescription cards show diagnose, rezept and type from the message on the side that
            // matches the direction; neither side sets a nickname.
            ChatPrescriptionMessage chatPrescriptionMessage = (ChatPrescriptionMessage) message.getContent();

            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送  conversation_right_prescription
                conversation_right_prescription.setVisibility(View.VISIBLE);

                ImageView conversation_right_prescription_avatar = (ImageView) helper.getView(R.id.conversation_right_prescription_avatar);
                GlideLoader.setPicture(getContext(),conversation_right_prescription_avatar,item.getHeadimage(),RIGHT_H);
                TextView conversation_right_prescription_diagnose = (TextView) helper.getView(R.id.conversation_right_prescription_diagnose);
                TextView conversation_right_prescription_rezept = (TextView) helper.getView(R.id.conversation_right_prescription_rezept);
                TextView conversation_right_prescription_type = (TextView) helper.getView(R.id.conversation_right_prescription_type);
                conversation_right_prescription_diagnose.setText(chatPrescriptionMessage.getDiagnose());
                conversation_right_prescription_rezept.setText(chatPrescriptionMessage.getRezept());
                conversation_right_prescription_type.setText(chatPrescriptionMessage.getType());


            } else {
                //接收 conversation_left_prescription
                conversation_left_prescription.setVisibility(View.VISIBLE);

                ImageView conversation_left_prescription_avatar = (ImageView) helper.getView(R.id.conversation_left_prescription_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_prescription_avatar,item.getHeadimage(),LEFT_H);
                TextView conversation_left_prescription_diagnose = (TextView) helper.getView(R.id.conversation_left_prescription_diagnose);
                TextView conversation_left_prescription_rezept = (TextView) helper.getView(R.id.conversation_left_prescription_rezept);
                TextView conversation_left_prescription_type = (TextView) helper.getView(R.id.conversation_left_prescription_type);
                conversation_left_prescription_diagnose.setText(chatPrescriptionMessage.getDiagnose());
                conversation_left_prescription_rezept.setText(chatPrescriptionMessage.getRezept());
                conversation_left_prescription_type.setText(chatPrescriptionMessage.getType());
            }

        } else if (item.getObjectName().equals("HD:ChatProvedRecipe")) {//方剂消息
            // Recipe cards put the recipe name in the title text and its diagnosis in the content
            // text, on both sides.
            ChatProvedRecipeMessage chatProvedRecipeMessage = (ChatProvedRecipeMessage) message.getContent();

            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                //发送
                conversation_right_recipe.setVisibility(View.VISIBLE);

                ImageView conversation_right_recipe_avatar = (ImageView) helper.getView(R.id.conversation_right_recipe_avatar);
                GlideLoader.setPicture(getContext(),conversation_right_recipe_avatar,item.getHeadimage(),RIGHT_H);
                TextView conversation_right_recipe_txt = (TextView) helper.getView(R.id.conversation_right_recipe_txt);
                TextView conversation_right_recipe_content_txt = (TextView) helper.getView(R.id.conversation_right_recipe_content_txt);

                conversation_right_recipe_txt.setText(chatProvedRecipeMessage.getName());
                conversation_right_recipe_content_txt.setText(chatProvedRecipeMessage.getDiagnosis());
            } else {
                //接收
                conversation_left_recipe.setVisibility(View.VISIBLE);

                ImageView conversation_left_recipe_avatar = (ImageView) helper.getView(R.id.conversation_left_recipe_avatar);
                GlideLoader.setPicture(getContext(),conversation_left_recipe_avatar,item.getHeadimage(),LEFT_H);
                TextView conversation_left_recipe_txt = (TextView) helper.getView(R.id.conversation_left_recipe_txt);
                TextView conversation_left_recipe_content_txt = (TextView) helper.getView(R.id.conversation_left_recipe_content_txt);

                conversation_left_recipe_txt.setText(chatProvedRecipeMessage.getName());
                conversation_left_recipe_content_txt.setText(chatProvedRecipeMessage.getDiagnosis());
            }
        } else if (item.getObjectName().equals("RC:RcNtf")) {//撤回消息
            // Recall notices use the centred recall container whatever their direction, with no
            // avatar or nickname.
            conversation_recall.setVisibility(View.VISIBLE);
            TextView conversation_recall_txt = (TextView) helper.getView(R.id.conversation_recall_txt);
            RecallNotificationMessage recalMessage = (RecallNotificationMessage) message.getContent();
            // The inner text is shown only when the recalled message was a text message (original
            // object name RC:TxtMsg). It is set in both cases, because this holder may be reused
            // and must not keep the previous state.
            if (recalMessage.getOriginalObjectName().equals("RC:TxtMsg")) {
                conversation_recall_txt.setVisibility(View.VISIBLE);
            } else {
                conversation_recall_txt.setVisibility(View.GONE);
            }
        }
    }


}
