/*
 * Provides a comment editor for one article. It has a counter that starts at "0/140", watched by
 * CommentTextWatcher, and a send item in the action bar. If a Transaction is passed under
 * "instance", the input is prefilled with a reply prefix built from its type field.
 */
package belrilor.biewang.sport.activity;

import android.widget.EditText;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Transaction;

public class CmsCommentPostActivity extends BaseActivity {
	
	EditText contentInput;
    
	TextView countText;
    
	int articleId;
	
	private Transaction replyTo;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		this.articleId = this.getIntent().getIntExtra("id", 0);
        if (this.articleId == 0) {
            this.finish();
            return;
        }
        
        // This line is reached only when the id extra was non-zero, so the extras bundle exists. A
        // missing "instance" leaves replyTo null, and no prefix is added.
        this.replyTo = (Transaction) this.getIntent().getExtras().get("instance");
        
		this.setContentView(R.layout.activity_cms_comment_post);
		this.setupActionBar();
		this.getActionBarView().setTitle("评论");
		this.getActionBarView().addRightItem(new CmsCommentPostAction2(this, this.getString(R.string.send)));
		
		this.contentInput = (EditText) this.findViewById(R.id.content_input);
		this.countText = (TextView) this.findViewById(R.id.count_text);
		this.countText.setText("0/140");
		this.contentInput.addTextChangedListener(new CommentTextWatcher(this));
		
		if (replyTo != null) {
		    // E.g. a type of "abc" gives the text "回复 abc:".
		    this.contentInput.setText(String.format("回复 %s:", replyTo.type));
		}
	}
	
}
