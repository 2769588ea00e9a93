/*
 * Handles taps in the chat expression grid. A tapped resource name is either inserted as an
 * expression or, for delete_expression, removes text before the cursor. The expression code is
 * read by reflection from the public static SmileUtils field of the same name, and SmileUtils
 * turns it into displayable text for the input.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;

import belrilor.biewang.sport.adapter.ResourceNameAdapter;
import belrilor.biewang.sport.utils.SmileUtils;

/**
 * Emoji insert on click
 */
final class ExpressionClickListener implements AdapterView.OnItemClickListener {
    final ChatActivity chatActivity;
    private final ResourceNameAdapter expressionAdapter;

    ExpressionClickListener(ChatActivity activity, ResourceNameAdapter adapter) {
        chatActivity = activity;
        expressionAdapter = adapter;
    }


    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String resourceName = (String) expressionAdapter.getItem(position);
        try {
            // Insertion and deletion run only while the expression panel is not visible; otherwise
            // the tap has no effect.
            if (chatActivity.expressionPanel.getVisibility() != View.VISIBLE) {
                if (!"delete_expression".equals(resourceName)) { // non delete
                    // expression
                    Field field = SmileUtils.class.getField(resourceName);
                    String expressionCode = (String) field.get(null);
                    chatActivity.inputEdit.append(SmileUtils.getSmiledText(chatActivity, expressionCode));
                } else { // delete expression
                    if (!TextUtils.isEmpty(chatActivity.inputEdit.getText())) {
                        int selectionStart = chatActivity.inputEdit.getSelectionStart();// get cursor
                        // position
                        if (selectionStart > 0) {
                            String body = chatActivity.inputEdit.getText().toString();
                            String tempStr = body.substring(0, selectionStart);
                            // Looks back to the last opening bracket before the cursor. If that
                            // substring is a known SmileUtils key, the whole expression is
                            // deleted, otherwise one character. For example, with text hi[x] and
                            // the cursor at 5, the substring from 2 to 5 is checked, and if [x] is
                            // a key, characters 2 to 5 go.
                            int i = tempStr.lastIndexOf("[");// find last
                            // facial index
                            if (i != -1) {
                                CharSequence cs = tempStr.substring(i, selectionStart);
                                if (SmileUtils.containsKey(cs.toString()))
                                    chatActivity.inputEdit.getEditableText().delete(i, selectionStart);
                                else
                                    chatActivity.inputEdit.getEditableText().delete(selectionStart - 1, selectionStart);
                            } else {
                                chatActivity.inputEdit.getEditableText().delete(selectionStart - 1, selectionStart);
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
        }

    }
}
