/*
 * Displays one ticket read from the intent extra "instance", an Article whose general-purpose
 * fields carry the ticket data. onInit finishes when the extra is null, then fills each view once
 * from the ticket; nothing is reloaded afterwards.
 */
package belrilor.biewang.sport.activity;

import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Article;
import belrilor.biewang.sport.utils.DateUtil;

public class TicketDetailActivity extends BaseActivity
{
    // data
    private ImageLoader imageLoader;
    private Article ticket;

    // view
    private ImageView coverView;
    private TextView nameView;
    private TextView dateView;
    private TextView countView;
    private TextView priceView;
    private TextView statusView;
    private TextView remarkView;

    @Override protected final void onInit()
    {
        super.onInit();

        // check existance and initial instance
        ticket = (Article) getIntent().getExtras().get("instance");
        if (ticket == null) {
            finish();
            return;
        }

        // view
        setContentView(R.layout.ticket_detail_activity);
        setupActionBar();

        // view
        imageLoader = ImageLoader.getInstance(this);
        coverView = (ImageView) findViewById(R.id.coverView);
        nameView = (TextView) findViewById(R.id.nameView);
        dateView = (TextView) findViewById(R.id.dateView);
        countView = (TextView) findViewById(R.id.countView);
        priceView = (TextView) findViewById(R.id.priceView);
        statusView = (TextView) findViewById(R.id.statusView);
        remarkView = (TextView) findViewById(R.id.remarkView);

        // The cover URL goes to the shared ImageLoader, which fills the image view.
        imageLoader.displayImage(ticket.cover, coverView);
        nameView.setText(ticket.title);
        // publishedAt is formatted as year-month-day before being substituted into the ticket_date
        // string resource.
        dateView.setText(String.format(getString(R.string.ticket_date),
                DateUtil.formatDate(ticket.publishedAt, "yyyy-MM-dd")));
        // The Article fields are reused: author holds the ticket count, category the price text,
        // and url the remark shown last.
        countView.setText(String.format(getString(R.string.ticket_count), ticket.author));
        priceView.setText(ticket.category);

        // summary holds a status code: "ZC" shows unused, "YY" used and "WX" invalid. Any other
        // value, null included, passes null to setText and leaves the status view blank.
        statusView.setText("ZC".equals(ticket.summary) ? "未使用" : "YY".equals(ticket.summary) ? "已使用"
                : "WX".equals(ticket.summary) ? "无效" : null);
        remarkView.setText(ticket.url);
    }
}
