/*
 * Data binding base for the search layout. It exposes the back button, the genre and movie lists
 * and the toolbar as final fields that the constructor sets once. The view model is held in a
 * protected field and is set only through the abstract setViewModel, which the concrete binding
 * implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.ui.search.SearchViewModel;

/**
 * Base of the activity_search binding: the views SearchActivity reaches through it.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

    public final Button backButton;
    public final RecyclerView genreList;
    public final RecyclerView movieList;
    public final Toolbar toolbar;

    protected SearchViewModel mViewModel;

    protected SearchActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button backButton
            , RecyclerView genreList
            , RecyclerView movieList
            , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.genreList = genreList;
        this.movieList = movieList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
