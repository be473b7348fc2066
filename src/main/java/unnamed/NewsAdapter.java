/*
 * Shows a list of News items in a RecyclerView, one inflated news_listing_item row each, and
 * reports row clicks with the clicked News to an OnNewsClickListener. The list is kept by
 * reference, not copied, so rows show whatever the caller's list holds when they are bound.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.news.models.News;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private LayoutInflater mInflater;
    private List<News> mNews;
    private OnNewsClickListener mListener;

    public NewsAdapter(Context context, List<News> newsCollection, OnNewsClickListener onNewsClickListener) {
        mInflater = LayoutInflater.from(context);
        mNews = newsCollection;
        mListener = onNewsClickListener;
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return mNews.size();
    }

    News getNews(int position) {
        return mNews.get(position);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewHolder, int index) {
        viewHolder.mTitle.setText(mNews.get(index).getTitle());
        viewHolder.mDescription.setText(mNews.get(index).getDescription());
        // Formats the date as day/month/year through DateFormatter.
        viewHolder.mDate.setText(DateFormatter.format(mNews.get(index).getDate(), "dd/MM/yyyy"));
        // Uses the first image URL when there is one; otherwise setting a null Uri clears any
        // image left from a recycled row.
        if (mNews.get(index).getImages().size() > 0)
            viewHolder.mImage.setImageURI(Uri.parse((String) mNews.get(index).getImages().get(0)));
        else
            viewHolder.mImage.setImageURI((Uri) null);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.news_listing_item, parent, false);
        return new NewsViewHolder(view);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mDescription, mDate;
        SimpleDraweeView mImage;

        NewsViewHolder(View itemView) {
            super(itemView);
            // Tags the row view with its holder, so code that has only the View can reach it.
            itemView.setTag(this);

            mTitle = itemView.findViewById(R.id.news_title);
            mDescription = itemView.findViewById(R.id.news_description);
            mDate = itemView.findViewById(R.id.news_date);
            mImage = itemView.findViewById(R.id.iv_movie_news);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The position is read at click time, so it reflects moves made after binding. A row
            // being removed, or not laid out since a change, has none.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                mListener.onNewsClick(view, getNews(getAdapterPosition()));
        }
    }

    public interface OnNewsClickListener {
        void onNewsClick(View view, News News);
    }
}
