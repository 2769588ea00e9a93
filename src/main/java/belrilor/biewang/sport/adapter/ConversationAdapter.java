package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;

import java.util.Date;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.utils.SmileUtils;
import belrilor.biewang.sport.utils.TextUtil;

/**
 * List adapter for chat contacts. Each row shows the contact with the last message of its
 * conversation, that message's time, the unread count and a marker for a failed send.
 */
public final class ConversationAdapter extends BaseListAdapter{

    private ConversationHolder holder;
    private ChatContact currentItem;
    private ImageLoader imageLoader;

    public ConversationAdapter(Context context,ImageLoader imageLoader) {
        super(context);
        this.imageLoader=imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. The child views are looked up once, when the view is inflated, and
        // cached in a holder on the view's tag; later calls reuse that holder.
        if(convertView==null){
            convertView=View.inflate(getContext(), R.layout.listitem_contact, null);
            holder=new ConversationHolder();
            holder.divider=convertView.findViewById(R.id.divider_line);
            holder.avatar=(ImageView)convertView.findViewById(R.id.user_avatar);
            holder.nameText=(TextView)convertView.findViewById(R.id.name);
            holder.timeText=(TextView)convertView.findViewById(R.id.time);
            holder.failedIcon=(ImageView)convertView.findViewById(R.id.msg_state);
            holder.lastMessageText=(TextView)convertView.findViewById(R.id.message);
            holder.unreadText=(TextView)convertView.findViewById(R.id.unread_msg_number);
            convertView.setTag(holder);
        }else{
            holder=(ConversationHolder)convertView.getTag();
        }

        // Only the first row shows the divider. Other rows use GONE so the divider takes no space.
        if(position==0){
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }

        currentItem=(ChatContact)getItem(position);
        // Reset to the default avatar before loading, so a recycled row never shows the previous
        // contact's picture while the new one loads.
        holder.avatar.setImageResource(R.drawable.ic_avatar_default);
        imageLoader.displayImage(currentItem.avatar,holder.avatar);

        String username=currentItem.username;
        // The conversation is found by username, while the row displays the nickname.
        EMConversation conversation= EMChatManager.getInstance().getConversation(username);
        holder.nameText.setText(TextUtil.ellipsize(currentItem.nickname,8));

        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // when the count drops to zero.
        if(conversation.getUnreadMsgCount()>0){
            holder.unreadText.setText(String.valueOf(conversation.getUnreadMsgCount()));
            holder.unreadText.setVisibility(View.VISIBLE);
        }else{
            holder.unreadText.setVisibility(View.INVISIBLE);
        }

        // Preview text, time and failure marker are set only when the conversation holds at least
        // one message.
        if(conversation.getMsgCount()!=0){
            EMMessage lastMsg=conversation.getLastMessage();
            // file and command messages show no preview text
            holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                    ""),TextView.BufferType.SPANNABLE);
            // Each case overwrites the blank preview set above. The default case leaves it blank.
            switch (lastMsg.getType()){
                case TXT:
                    TextMessageBody txtBody=(TextMessageBody)lastMsg.getBody();
                    holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                            txtBody.getMessage()),TextView.BufferType.SPANNABLE);
                    break;
                case VOICE:
                    holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                            getContext().getResources().getString(R.string.a_voice)),
                            TextView.BufferType.SPANNABLE);
                    break;
                case IMAGE:
                    // The image preview is the label followed by the file name.
                    ImageMessageBody imgBody=(ImageMessageBody)lastMsg.getBody();
                    holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                            getContext().getResources().getString(R.string.a_image)+
                            imgBody.getFileName()),TextView.BufferType.SPANNABLE);
                    break;
                case VIDEO:
                    holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                            getContext().getResources().getString(R.string.a_video)),
                            TextView.BufferType.SPANNABLE);
                    break;
                case LOCATION:
                    // The location label depends on direction: one text for received messages,
                    // another for sent ones.
                    holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(),
                            lastMsg.direct== EMMessage.Direct.RECEIVE?
                            getContext().getResources().getString(R.string.a_location_from)
                            :getContext().getResources().getString(R.string.a_location_to)),
                            TextView.BufferType.SPANNABLE);
                    break;
                default:
                    break;
            }
            holder.timeText.setText(DateUtils.getTimestampString(new Date(lastMsg.getMsgTime())));
            // The marker appears only for outgoing messages whose status is FAIL. Received
            // messages never show it.
            if(lastMsg.direct== EMMessage.Direct.SEND&&lastMsg.status== EMMessage.Status.FAIL){
                holder.failedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.failedIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
