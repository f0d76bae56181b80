/*
 * Shows one kind of recovered media in a RecyclerView, fixed by viewType: 0 Gif, 1 Image, 2
 * Sticker, 3 Video, and the no-arg constructor's 4 for Document rows. Each constructor pairs the
 * adapter with a ListDiffer and the matching MediaDiffCallback, and count, bind and create all
 * read from differ.items. The media branches load thumbnails with Glide through the activity kept
 * in context, and their card taps go to ViewClickListener with kinds 2 to 5. The document branch
 * fills text fields and routes taps through DocumentClickListener, which reads onSaveListener and
 * context back from this adapter.
 */
package app.ui.fragments;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import androidx.recyclerview.widget.RecyclerView;
import recycler.ListDiffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video;

import utils.DateUtils;

import databinding.MediaItemBinding;

import databinding.DocumentItemBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.ViewClickListener;

import androidx.appcompat.app.AppCompatActivity;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with a document's path when a document row's card is tapped; it stays null unless the
     * host assigns it, and while null the tap does nothing.
     */
    public Function1 onSaveListener;
    /**
     * Set once in a constructor and used by every switch below; bind and create treat any value
     * outside 0 to 3 as a Document row.
     */
    public final int viewType;
    /**
     * Typed Object but used two ways: cast to Context for Glide in the media branches, and to
     * ItemActionListener by DocumentClickListener.
     */
    public Object context;
    public final ListDiffer differ;

    /**
     * mainLayout becomes viewType. Only 0 to 3 give a matching callback and rows: 1 to 3 select
     * the Image, Sticker and Video callbacks, while 0 or any other value selects the Gif callback
     * (MediaDiffCallback kind 3).
     */
    public MediaListAdapter(AppCompatActivity appActivity, int mainLayout) {
        this.viewType = mainLayout;
        switch (viewType) {

            default:
                MediaDiffCallback gifDiffCallback = new MediaDiffCallback(3);
                this.differ = new ListDiffer(this, gifDiffCallback);
                this.context = appActivity;
                break;

            case 1:
                MediaDiffCallback mediaDiffCallback = new MediaDiffCallback(4);
                this.differ = new ListDiffer(this, mediaDiffCallback);
                this.context = appActivity;
                break;
            case 2:
                MediaDiffCallback mediaDiffCallback1 = new MediaDiffCallback(5);
                this.differ = new ListDiffer(this, mediaDiffCallback1);
                this.context = appActivity;
                break;
            case 3:
                MediaDiffCallback mediaDiffCallback2 = new MediaDiffCallback(6);
                this.differ = new ListDiffer(this, mediaDiffCallback2);
                this.context = appActivity;
                break;
        }
    }


    /**
     * Builds the Document list: viewType 4 reaches the default branches of bind and create, and
     * MediaDiffCallback kind 2 compares Documents. context is left null here, so
     * DocumentClickListener ignores more-button taps until it is assigned.
     */
    public MediaListAdapter() {
        this.viewType = 4;
        MediaDiffCallback diffCallback = new MediaDiffCallback(2);
        this.differ = new ListDiffer(this, diffCallback);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.differ.items.size();
            case 1:
                return differ.items.size();
            case 2:
                return differ.items.size();
            case 3:
                return differ.items.size();
            default:
                return differ.items.size();
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListDiffer differ = this.differ;
        switch (this.viewType) {
            case 0:
                GifViewHolder gifViewHolder = (GifViewHolder) holder;
                Gif gif = (Gif) differ.items.get(position);

                // Glide.with needs a non-null Context, and only the AppCompatActivity constructor
                // supplies one.
                RequestManager gifRequests = Glide.with((Context) this.context);
                // Glide loads the GIF from its file path asynchronously into the thumbnail; a load
                // still pending on a recycled thumbnail is replaced by this one.
                RequestBuilder gifLoad = gifRequests.load(gif.getPath());
                MediaItemBinding gifBinding = gifViewHolder.binding;

                gifLoad.into((ImageView) gifBinding.thumbnail);

                ((CardView) gifBinding.card).setOnClickListener(new ViewClickListener(this, 2, gif));
                break;

            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Image image = (Image) differ.items.get(position);

                // Images come as stored icon bytes rather than a path, so they are decoded to a
                // Bitmap first and handed to Glide as an in-memory source.
                byte[] icon = image.getIcon();
                Bitmap bitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                RequestManager imageRequests = Glide.with((Context) this.context);
                RequestBuilder imageLoad = imageRequests.load(bitmap);
                // AUTOMATIC lets Glide choose what to write to its disk cache based on the source
                // of the data.
                RequestOptions requestOptions = (RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                BaseRequestOptions apply = imageLoad.apply(requestOptions);

                // The transformations run in order. For a 400x200 bitmap in a 100x100 thumbnail,
                // CenterCrop scales it to 200x100 and keeps the central 100x100, after which
                // FitCenter finds it already fits.
                Transformation[] transformations = {new CenterCrop(), new FitCenter()};
                MultiTransformation multiTransformation = new MultiTransformation(transformations);

                ((RequestBuilder) apply.transform(multiTransformation)).into((ImageView) imageViewHolder.binding.thumbnail);

                ((CardView) imageViewHolder.binding.card).setOnClickListener(new ViewClickListener(this, 3, image));
                break;

            case 2:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                Sticker sticker = (Sticker) differ.items.get(position);

                // Sticker and video tiles load their path the same way GIF tiles do, without the
                // cache option or transformations that the image tile sets.
                RequestManager stickerRequests = Glide.with((Context) this.context);
                RequestBuilder stickerLoad = stickerRequests.load(sticker.getPath());
                MediaItemBinding stickerBinding = stickerViewHolder.binding;

                stickerLoad.into((ImageView) stickerBinding.thumbnail);
                ((CardView) stickerBinding.card).setOnClickListener(new ViewClickListener(this, 4, sticker));
                break;

            case 3:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                Video video = (Video) differ.items.get(position);

                RequestManager videoRequests = Glide.with((Context) this.context);
                RequestBuilder videoLoad = videoRequests.load(video.getPath());
                MediaItemBinding videoBinding = videoViewHolder.binding;

                videoLoad.into((ImageView) videoBinding.thumbnail);

                ((CardView) videoBinding.card).setOnClickListener(new ViewClickListener(this, 5, video));
                break;

            default:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                Document document = (Document) differ.items.get(position);

                DocumentItemBinding documentBinding = documentViewHolder.binding;

                ((TextView) documentBinding.nameText).setText(document.getName());
                ((TextView) documentBinding.dateText).setText(DateUtils.format(document.getDateTime()));

                ((CardView) documentBinding.root)     .setOnClickListener(new DocumentClickListener(this, document, 0));
                ((ImageView) documentBinding.moreButton).setOnClickListener(new DocumentClickListener(this, document, 1));
                break;

        }

    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {

        // Each media case inflates its own layout but looks up the same thumbnail id, and each
        // wraps it in MediaItemBinding with the root cast to CardView. A layout that lacks that id
        // fails with the resource's name in the message.
        switch (this.viewType) {

            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds item views itself; the parent is
                // passed so the layout params are resolved against it.
                View gifRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gif, viewGroup, false);

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(gifRow, 2131297003);

                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(gifRow.getResources().getResourceName(2131297003)));
                }

                // The gif layout's root must be a CardView for this cast to succeed.
                return new GifViewHolder(new MediaItemBinding((CardView) gifRow, imageView));

            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                View imageRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(imageRow, 2131297003);
                if (imageView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(imageRow.getResources().getResourceName(2131297003)));
                }

                return new ImageViewHolder(new MediaItemBinding((CardView) imageRow, imageView2));
            case 2:

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View stickerRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker, viewGroup, false);


                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(stickerRow, 2131297003);

                if (imageView3 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(stickerRow.getResources().getResourceName(2131297003)));
                }

                return new StickerViewHolder(new MediaItemBinding((CardView) stickerRow, imageView3));

            case 3:

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View videoRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false);

                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(videoRow, 2131297003);

                if (imageView4 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(videoRow.getResources().getResourceName(2131297003)));
                }

                return new VideoViewHolder(new MediaItemBinding((CardView) videoRow, imageView4));

            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                View documentRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document, viewGroup, false);
                // missingId defaults to the last id checked, and each else branch overwrites it with the
                // id that was missing. If 2131296641 is found but 2131296738 is not, the message
                // names 2131296738.
                int missingId = 2131297005;

                // The lookups are nested, so each one runs only after the previous view was found,
                // and the first missing view ends the chain.
                TextView textView = (TextView) ViewBindings.findChildViewById(documentRow, 2131296519);
                if (textView != null) {
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(documentRow, 2131296641);
                    if (imageView5 != null) {
                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(documentRow, 2131296738);

                        if (imageView6 != null) {

                            TextView textView2 = (TextView) ViewBindings.findChildViewById(documentRow, 2131297005);

                            if (textView2 != null) {
                                // Only a row with all four views reaches this return; any earlier
                                // null falls through to the throw below.
                                return new DocumentViewHolder(new DocumentItemBinding((CardView) documentRow, textView, imageView6, textView2));
                            }

                        } else {
                            missingId = 2131296738;
                        }

                    } else {
                        missingId = 2131296641;
                    }

                } else {
                    missingId = 2131296519;
                }

                // getResourceName turns the numeric id into its package:type/entry name, so the
                // failure names the view.
                throw new NullPointerException("Missing required view with ID: ".concat(documentRow.getResources().getResourceName(missingId)));
        }
    }
}
