package app.binding;

import app.adapters.DownloadsAdapter;
import app.adapters.FavouritesAdapter;
import app.adapters.ImagesAdapter;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.ui.layout.ActivityBinding;
import app.ui.layout.ActivityChargingTonesBinding;
import app.ui.layout.ActivitySplashBinding;
import app.ui.layout.AdjustPanelBinding;
import app.ui.layout.ButtonPagerBinding;
import app.ui.layout.CardsBinding;
import app.ui.layout.DetailPanelBinding;
import app.ui.layout.GridBinding;
import app.ui.layout.GroupListBinding;
import app.ui.layout.InputListBinding;
import app.ui.layout.ListBinding;
import app.ui.layout.MainScreenBinding;
import app.ui.layout.NoInternetBinding;
import app.ui.layout.OptionsPanelBinding;
import app.ui.layout.PhotoEditorBinding;
import app.ui.layout.PreviewItemBinding;
import app.ui.layout.ProgressCardBinding;
import app.ui.layout.RadioOptionsBinding;
import app.ui.layout.SearchBinding;
import app.ui.layout.TabPagerBinding;
import app.ui.layout.ThumbnailItemBinding;
import app.ui.layout.WebViewBinding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.DigitalClock;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;

import dagger.internal.Provider;

/**
 * Inflates the view binding or builds the adapter selected by {@code index};
 * a missing required view fails with its resource name.
 */
public final class ViewBindingProvider implements Provider<Object> {
    /**
     * This is read only by the adapter cases, for glideProvider and, in case 8,
     * favouritesDBRepositoryProvider.
     */
    public final ReceiverComponent component;
    /**
     * Its activity supplies the LayoutInflater for every binding case and the context for every
     * adapter case.
     */
    public final ApplicationComponent host;
    /**
     * This is fixed at construction and selects one branch of get(). Values 0 to 23 are handled,
     * and anything else reaches the AssertionError.
     */
    public final int index;

    /**
     * Neither argument nor index is validated here. Every case reads host.activity, so it must be
     * set before get() runs. component is needed only by the adapter cases.
     */
    public ViewBindingProvider(ReceiverComponent applicationComponent, ApplicationComponent activityComponent, int index) {
        this.component = applicationComponent;
        this.host = activityComponent;
        this.index = index;
    }

    /**
     * Returns a new object on every call: a view binding for most indexes, or an adapter for 8, 17
     * and 23. It throws NullPointerException naming the first absent view it checks,
     * ClassCastException if a view or root has another type, and AssertionError for an unknown
     * index.
     */
    @Override
    public final Object get() {
        // This is read once and used only by the adapter cases 8, 17 and 23. The binding cases
        // depend on host alone.
        ReceiverComponent applicationComponent = this.component;
        // Case numbers are the only contract with whoever constructs this provider. Layout IDs do
        // not follow case order: case 20 inflates 2131558429, which lies between the layouts of
        // cases 0 and 1. Renumbering cases to match the layouts would change what existing indexes
        // return.
        switch (this.index) {
            case 0:
                // Every call inflates a new tree with no parent and attachToRoot false. The
                // returned binding's root is therefore detached, and the caller must add it to a
                // hierarchy. Nothing here is cached, so two get() calls with the same index give
                // two independent view trees.
                View inflate = this.host.activity.getLayoutInflater().inflate(2131558428, null, false);
                // Variable i always holds the ID that the throw below will name. In this case it
                // starts at the first ID and is overwritten only in the else branches, so each
                // failure leaves i equal to the ID whose result was null. For example, a null for
                // 2131362613 sets i to 2131362613 at the else branch, and control then falls
                // through to the throw.
                int i = 2131361981;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131361981);
                if (appCompatImageView != null) {
                    // The root is cast to ConstraintLayout only after the first child check
                    // passes. If the layout's root changes type, this line throws
                    // ClassCastException rather than the missing-view message. A missing
                    // 2131361981 is still reported first.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362611);
                    if (appCompatImageView2 != null) {
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362612);
                        if (materialTextView != null) {
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362613);
                            if (materialTextView2 != null) {
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362614);
                                if (appCompatImageView3 != null) {
                                    // This is assigned before the check rather than in an else
                                    // branch because the DigitalClock is the last check and has no
                                    // else of its own. If its result is null, control falls
                                    // through with i already naming 2131362615.
                                    i = 2131362615;
                                    // The DigitalClock is checked but not passed to
                                    // PreviewItemBinding. Removing it from the layout still makes
                                    // this case throw, even though nothing keeps a reference to
                                    // it.
                                    if (((DigitalClock) ViewBindings.findChildViewById(inflate, 2131362615)) != null) {
                                        return new PreviewItemBinding(constraintLayout, appCompatImageView, appCompatImageView2, materialTextView, materialTextView2, appCompatImageView3);
                                    }
                                } else {
                                    i = 2131362614;
                                }
                            } else {
                                i = 2131362613;
                            }
                        } else {
                            i = 2131362612;
                        }
                    } else {
                        i = 2131362611;
                    }
                }
                // This is reached only when a checked view is null. The message names just the
                // first missing view in check order. When several are absent, restoring one
                // exposes the next on the following call. getResourceName needs i to be an ID
                // present in these resources, which holds as long as i is only ever assigned IDs
                // that this case passes to S3.b_2.c.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                View inflate2 = this.host.activity.getLayoutInflater().inflate(2131558430, null, false);
                // Case 1 assigns i2 immediately before each call instead of in else branches.
                // Either style is correct only while the ID stored in i2 equals the ID passed on
                // the next line. Adding a check without updating i2 makes the message name the
                // previous view.
                int i2 = 2131361904;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361904);
                if (appCompatImageView4 != null) {
                    i2 = 2131361910;
                    // Most views in this chain are only null-checked and then discarded. They
                    // remain required by this case even though DetailPanelBinding never receives
                    // them. Deleting one from the layout makes every call throw.
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361910)) != null) {
                        i2 = 2131361911;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361911)) != null) {
                            i2 = 2131361912;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361912)) != null) {
                                i2 = 2131361913;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361913)) != null) {
                                    i2 = 2131361914;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361914)) != null) {
                                        i2 = 2131361916;
                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361916);
                                        if (appCompatImageView7 != null) {
                                            i2 = 2131361917;
                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361917);
                                            if (materialTextView6 != null) {
                                                i2 = 2131361920;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate2, 2131361920);
                                                if (progressBar != null) {
                                                    i2 = 2131361951;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131361951)) != null) {
                                                        i2 = 2131361952;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361952)) != null) {
                                                            i2 = 2131361953;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361953)) != null) {
                                                                i2 = 2131361954;
                                                                MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361954);
                                                                if (materialTextView8 != null) {
                                                                    i2 = 2131361967;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131361967)) != null) {
                                                                        i2 = 2131361968;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131361968)) != null) {
                                                                            i2 = 2131361969;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361969)) != null) {
                                                                                i2 = 2131361970;
                                                                                MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131361970);
                                                                                if (materialTextView10 != null) {
                                                                                    i2 = 2131362122;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362122)) != null) {
                                                                                        i2 = 2131362123;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131362123)) != null) {
                                                                                            i2 = 2131362124;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362124)) != null) {
                                                                                                i2 = 2131362125;
                                                                                                MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362125);
                                                                                                if (materialTextView12 != null) {
                                                                                                    i2 = 2131362267;
                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, 2131362267);
                                                                                                    if (linearLayout != null) {
                                                                                                        i2 = 2131362498;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362498)) != null) {
                                                                                                            i2 = 2131362499;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131362499)) != null) {
                                                                                                                i2 = 2131362500;
                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362500)) != null) {
                                                                                                                    i2 = 2131362501;
                                                                                                                    MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362501);
                                                                                                                    if (materialTextView14 != null) {
                                                                                                                        i2 = 2131362502;
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362502)) != null) {
                                                                                                                            i2 = 2131362503;
                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131362503)) != null) {
                                                                                                                                i2 = 2131362504;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362504)) != null) {
                                                                                                                                    i2 = 2131362505;
                                                                                                                                    MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362505);
                                                                                                                                    if (materialTextView16 != null) {
                                                                                                                                        i2 = 2131362626;
                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362626)) != null) {
                                                                                                                                            i2 = 2131362627;
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131362627)) != null) {
                                                                                                                                                i2 = 2131362628;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362628)) != null) {
                                                                                                                                                    i2 = 2131362629;
                                                                                                                                                    MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362629);
                                                                                                                                                    if (materialTextView18 != null) {
                                                                                                                                                        // Seven of these arguments are MaterialTextView and
                                                                                                                                                        // two are AppCompatImageView. Swapping two of the
                                                                                                                                                        // same type still compiles, so the order must match
                                                                                                                                                        // DetailPanelBinding's parameters by position.
                                                                                                                                                        return new DetailPanelBinding((ConstraintLayout) inflate2, appCompatImageView4, appCompatImageView7, materialTextView6, progressBar, materialTextView8, materialTextView10, materialTextView12, linearLayout, materialTextView14, materialTextView16, materialTextView18);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the same fall-through as the other cases. i2 holds the last ID assigned,
                // which is the one whose result was null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 2:
                View inflate3 = this.host.activity.getLayoutInflater().inflate(2131558431, null, false);
                int i3 = 2131361904;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate3, 2131361904);
                if (shapeableImageView != null) {
                    i3 = 2131361989;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate3, 2131361989)) != null) {
                        i3 = 2131362203;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate3, 2131362203);
                        if (textView != null) {
                            i3 = 2131362267;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate3, 2131362267)) != null) {
                                i3 = 2131362296;
                                if (((NestedScrollView) ViewBindings.findChildViewById(inflate3, 2131362296)) != null) {
                                    i3 = 2131362331;
                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate3, 2131362331);
                                    if (progressBar2 != null) {
                                        i3 = 2131362384;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate3, 2131362384);
                                        if (recyclerView != null) {
                                            i3 = 2131362407;
                                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate3, 2131362407);
                                            if (appCompatEditText != null) {
                                                i3 = 2131362408;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, 2131362408);
                                                if (imageView != null) {
                                                    // This is the first case that returns a binding
                                                    // rooted at the cast inflate3. The ConstraintLayout
                                                    // 2131361989, the LinearLayout and the
                                                    // NestedScrollView checked above are required but
                                                    // not passed in.
                                                    return new SearchBinding((ConstraintLayout) inflate3, shapeableImageView, textView, progressBar2, recyclerView, appCompatEditText, imageView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            case 3:
                View inflate4 = this.host.activity.getLayoutInflater().inflate(2131558432, null, false);
                int i4 = 2131361806;
                // The TabLayout is the first check, so i4 starts at its ID. The binding keeps
                // every view this case checks.
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate4, 2131361806);
                if (tabLayout != null) {
                    i4 = 2131361890;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate4, 2131361890);
                    if (viewPager2 != null) {
                        i4 = 2131361904;
                        AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, 2131361904);
                        if (appCompatImageView14 != null) {
                            i4 = 2131361975;
                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, 2131361975);
                            if (constraintLayout9 != null) {
                                i4 = 2131362584;
                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, 2131362584);
                                if (materialTextView19 != null) {
                                    i4 = 2131362587;
                                    MaterialTextView materialTextView20 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, 2131362587);
                                    if (materialTextView20 != null) {
                                        i4 = 2131362589;
                                        MaterialTextView materialTextView21 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, 2131362589);
                                        if (materialTextView21 != null) {
                                            return new TabPagerBinding((ConstraintLayout) inflate4, tabLayout, viewPager2, appCompatImageView14, constraintLayout9, materialTextView19, materialTextView20, materialTextView21);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
            case 4:
                View inflate5 = this.host.activity.getLayoutInflater().inflate(2131558433, null, false);
                int i5 = 2131361904;
                AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, 2131361904);
                if (appCompatImageView15 != null) {
                    i5 = 2131362267;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate5, 2131362267);
                    if (linearLayout3 != null) {
                        i5 = 2131362385;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate5, 2131362385);
                        if (recyclerView2 != null) {
                            i5 = 2131362584;
                            // The last check in several cases, including this one, is a
                            // MaterialTextView with ID 2131362584 that is only null-checked. The
                            // binding is returned only once that view exists, even though it is
                            // not stored.
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate5, 2131362584)) != null) {
                                return new ActivityChargingTonesBinding((ConstraintLayout) inflate5, appCompatImageView15, linearLayout3, recyclerView2);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
            case 5:
                View inflate6 = this.host.activity.getLayoutInflater().inflate(2131558434, null, false);
                int i6 = 2131361904;
                AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewBindings.findChildViewById(inflate6, 2131361904);
                if (appCompatImageView16 != null) {
                    i6 = 2131362007;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate6, 2131362007);
                    if (materialCardView != null) {
                        i6 = 2131362056;
                        PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(inflate6, 2131362056);
                        if (photoEditorView != null) {
                            i6 = 2131362170;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate6, 2131362170);
                            if (shapeableImageView2 != null) {
                                i6 = 2131362339;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate6, 2131362339);
                                if (materialButton != null) {
                                    i6 = 2131362532;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate6, 2131362532);
                                    if (recyclerView3 != null) {
                                        i6 = 2131362584;
                                        MaterialTextView materialTextView23 = (MaterialTextView) ViewBindings.findChildViewById(inflate6, 2131362584);
                                        if (materialTextView23 != null) {
                                            return new PhotoEditorBinding((ConstraintLayout) inflate6, appCompatImageView16, materialCardView, photoEditorView, shapeableImageView2, materialButton, recyclerView3, materialTextView23);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i6)));
            case 6:
                View inflate7 = this.host.activity.getLayoutInflater().inflate(2131558435, null, false);
                int i7 = 2131361904;
                AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewBindings.findChildViewById(inflate7, 2131361904);
                if (appCompatImageView17 != null) {
                    i7 = 2131362267;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate7, 2131362267);
                    if (linearLayout4 != null) {
                        i7 = 2131362369;
                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate7, 2131362369);
                        if (recyclerView4 != null) {
                            // ListBinding keeps all three checked children, so here every check
                            // corresponds to a stored field.
                            return new ListBinding((ConstraintLayout) inflate7, appCompatImageView17, linearLayout4, recyclerView4);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i7)));
            case 7:
                View inflate8 = this.host.activity.getLayoutInflater().inflate(2131558436, null, false);
                int i8 = 2131361904;
                AppCompatImageView appCompatImageView18 = (AppCompatImageView) ViewBindings.findChildViewById(inflate8, 2131361904);
                if (appCompatImageView18 != null) {
                    i8 = 2131362100;
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate8, 2131362100)) != null) {
                        i8 = 2131362267;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate8, 2131362267);
                        if (linearLayout5 != null) {
                            i8 = 2131362283;
                            Group group = (Group) ViewBindings.findChildViewById(inflate8, 2131362283);
                            if (group != null) {
                                i8 = 2131362284;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate8, 2131362284)) != null) {
                                    i8 = 2131362386;
                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate8, 2131362386);
                                    if (recyclerView5 != null) {
                                        // Two of the six checked views, 2131362100 and 2131362284,
                                        // are required but not passed to GroupListBinding.
                                        return new GroupListBinding((ConstraintLayout) inflate8, appCompatImageView18, linearLayout5, group, recyclerView5);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i8)));
            case 8:
                // The adapter cases inflate nothing and never throw the missing-view message. They
                // take the host activity as context and read their dependencies from the
                // application component on each call. This case is the only one that also needs
                // favouritesDBRepositoryProvider.
                return new FavouritesAdapter((AppCompatActivity) this.host.activity, (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get(), (FavouritesDBRepository) applicationComponent.favouritesDBRepositoryProvider.get());
            case 9:
                View inflate9 = this.host.activity.getLayoutInflater().inflate(2131558437, null, false);
                int i9 = 2131361904;
                AppCompatImageView appCompatImageView20 = (AppCompatImageView) ViewBindings.findChildViewById(inflate9, 2131361904);
                if (appCompatImageView20 != null) {
                    i9 = 2131362059;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate9, 2131362059);
                    if (radioGroup != null) {
                        i9 = 2131362070;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, 2131362070)) != null) {
                            i9 = 2131362078;
                            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate9, 2131362078);
                            if (appCompatEditText2 != null) {
                                i9 = 2131362110;
                                if (((RadioButton) ViewBindings.findChildViewById(inflate9, 2131362110)) != null) {
                                    i9 = 2131362230;
                                    if (((RadioButton) ViewBindings.findChildViewById(inflate9, 2131362230)) != null) {
                                        i9 = 2131362341;
                                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, 2131362341)) != null) {
                                            i9 = 2131362364;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate9, 2131362364)) != null) {
                                                i9 = 2131362365;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate9, 2131362365)) != null) {
                                                    i9 = 2131362480;
                                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate9, 2131362480);
                                                    if (materialButton2 != null) {
                                                        i9 = 2131362607;
                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, 2131362607)) != null) {
                                                            // Five RadioButtons and two MaterialTextViews are
                                                            // checked without being kept. The binding receives
                                                            // only the group, the edit text and the button, but
                                                            // the layout must still contain all of them.
                                                            return new RadioOptionsBinding((ConstraintLayout) inflate9, appCompatImageView20, radioGroup, appCompatEditText2, materialButton2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i9)));
            case 10:
                View inflate10 = this.host.activity.getLayoutInflater().inflate(2131558438, null, false);
                int i10 = 2131361904;
                AppCompatImageView appCompatImageView21 = (AppCompatImageView) ViewBindings.findChildViewById(inflate10, 2131361904);
                if (appCompatImageView21 != null) {
                    i10 = 2131361944;
                    AppCompatImageView appCompatImageView22 = (AppCompatImageView) ViewBindings.findChildViewById(inflate10, 2131361944);
                    if (appCompatImageView22 != null) {
                        i10 = 2131362069;
                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate10, 2131362069);
                        if (appCompatEditText3 != null) {
                            i10 = 2131362267;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate10, 2131362267);
                            if (linearLayout6 != null) {
                                i10 = 2131362388;
                                RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(inflate10, 2131362388);
                                if (recyclerView6 != null) {
                                    i10 = 2131362584;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate10, 2131362584)) != null) {
                                        return new InputListBinding((ConstraintLayout) inflate10, appCompatImageView21, appCompatImageView22, appCompatEditText3, linearLayout6, recyclerView6);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i10)));
            case 11:
                View inflate11 = this.host.activity.getLayoutInflater().inflate(2131558439, null, false);
                int i11 = 2131361905;
                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate11, 2131361905);
                if (linearLayout7 != null) {
                    i11 = 2131361906;
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate11, 2131361906)) != null) {
                        i11 = 2131361910;
                        MaterialTextView materialTextView29 = (MaterialTextView) ViewBindings.findChildViewById(inflate11, 2131361910);
                        if (materialTextView29 != null) {
                            i11 = 2131361916;
                            AppCompatImageView appCompatImageView23 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, 2131361916);
                            if (appCompatImageView23 != null) {
                                i11 = 2131361917;
                                MaterialTextView materialTextView30 = (MaterialTextView) ViewBindings.findChildViewById(inflate11, 2131361917);
                                if (materialTextView30 != null) {
                                    i11 = 2131361920;
                                    ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(inflate11, 2131361920);
                                    if (progressBar3 != null) {
                                        i11 = 2131362267;
                                        // Elsewhere 2131362267 is cast to LinearLayout, but in
                                        // this layout it is cast to MaterialCardView. Each call
                                        // resolves against its own freshly inflated tree, so the
                                        // cast only has to match this layout. A mismatch throws
                                        // ClassCastException, not the missing-view message.
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate11, 2131362267);
                                        if (materialCardView2 != null) {
                                            i11 = 2131362269;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate11, 2131362269);
                                            if (linearLayout8 != null) {
                                                i11 = 2131362347;
                                                AppCompatImageView appCompatImageView24 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, 2131362347);
                                                if (appCompatImageView24 != null) {
                                                    i11 = 2131362390;
                                                    RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(inflate11, 2131362390);
                                                    if (recyclerView7 != null) {
                                                        i11 = 2131362405;
                                                        if (((ScrollView) ViewBindings.findChildViewById(inflate11, 2131362405)) != null) {
                                                            i11 = 2131362428;
                                                            AppCompatImageView appCompatImageView25 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, 2131362428);
                                                            if (appCompatImageView25 != null) {
                                                                // The ScrollView 2131362405 and the MaterialTextView
                                                                // 2131361906 are required but not kept. A missing
                                                                // one is reported under its own ID, even though the
                                                                // binding never references it.
                                                                return new ProgressCardBinding((ConstraintLayout) inflate11, linearLayout7, materialTextView29, appCompatImageView23, materialTextView30, progressBar3, materialCardView2, linearLayout8, appCompatImageView24, recyclerView7, appCompatImageView25);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(i11)));
            case 12:
                View inflate12 = this.host.activity.getLayoutInflater().inflate(2131558441, null, false);
                int i12 = 2131362086;
                AppCompatImageView appCompatImageView26 = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, 2131362086);
                if (appCompatImageView26 != null) {
                    i12 = 2131362101;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate12, 2131362101);
                    if (materialButton3 != null) {
                        // The root is cast here, after two child checks succeed. Changing the
                        // layout's root type shows up as ClassCastException only once those two
                        // views exist.
                        ConstraintLayout constraintLayout10 = (ConstraintLayout) inflate12;
                        i12 = 2131362303;
                        ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(inflate12, 2131362303);
                        if (viewPager22 != null) {
                            i12 = 2131362419;
                            AppCompatImageView appCompatImageView27 = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, 2131362419);
                            if (appCompatImageView27 != null) {
                                i12 = 2131362439;
                                MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate12, 2131362439);
                                if (materialButton4 != null) {
                                    i12 = 2131362523;
                                    AppCompatImageView appCompatImageView28 = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, 2131362523);
                                    if (appCompatImageView28 != null) {
                                        return new ButtonPagerBinding(constraintLayout10, appCompatImageView26, materialButton3, viewPager22, appCompatImageView27, materialButton4, appCompatImageView28);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(i12)));
            case 13:
                View inflate13 = this.host.activity.getLayoutInflater().inflate(2131558442, null, false);
                int i13 = 2131361883;
                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflate13, 2131361883);
                if (materialButton5 != null) {
                    i13 = 2131361884;
                    if (((MaterialButton) ViewBindings.findChildViewById(inflate13, 2131361884)) != null) {
                        i13 = 2131361885;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131361885)) != null) {
                            i13 = 2131361915;
                            RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(inflate13, 2131361915);
                            if (radioButton6 != null) {
                                i13 = 2131361918;
                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131361918)) != null) {
                                    i13 = 2131361919;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131361919)) != null) {
                                        i13 = 2131361921;
                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, 2131361921);
                                        if (constraintLayout11 != null) {
                                            i13 = 2131362034;
                                            RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(inflate13, 2131362034);
                                            if (radioButton7 != null) {
                                                i13 = 2131362035;
                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, 2131362035);
                                                if (constraintLayout12 != null) {
                                                    i13 = 2131362036;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131362036)) != null) {
                                                        i13 = 2131362037;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131362037)) != null) {
                                                            i13 = 2131362196;
                                                            RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(inflate13, 2131362196);
                                                            if (radioButton8 != null) {
                                                                i13 = 2131362197;
                                                                ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, 2131362197);
                                                                if (constraintLayout13 != null) {
                                                                    i13 = 2131362198;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131362198)) != null) {
                                                                        i13 = 2131362199;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, 2131362199)) != null) {
                                                                            i13 = 2131362338;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate13, 2131362338)) != null) {
                                                                                // This case's root is cast to ScrollView, unlike the
                                                                                // ConstraintLayout roots in the other cases. If the
                                                                                // layout's root type changes, both this cast and the
                                                                                // binding's first parameter must change with it.
                                                                                return new OptionsPanelBinding((ScrollView) inflate13, materialButton5, radioButton6, constraintLayout11, radioButton7, constraintLayout12, radioButton8, constraintLayout13);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(i13)));
            case 14:
                View inflate14 = this.host.activity.getLayoutInflater().inflate(2131558443, null, false);
                int i14 = 2131361875;
                // As in case 20, the first check discards its result. i14 starts at 2131361875 so
                // that a missing card is still named in the message.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, 2131361875)) != null) {
                    i14 = 2131361876;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, 2131361876)) != null) {
                        i14 = 2131361877;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131361877)) != null) {
                            i14 = 2131361994;
                            MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(inflate14, 2131361994);
                            if (materialButton7 != null) {
                                i14 = 2131362134;
                                if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate14, 2131362134)) != null) {
                                    i14 = 2131362153;
                                    AppCompatImageView appCompatImageView30 = (AppCompatImageView) ViewBindings.findChildViewById(inflate14, 2131362153);
                                    if (appCompatImageView30 != null) {
                                        i14 = 2131362184;
                                        MaterialTextView materialTextView38 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362184);
                                        if (materialTextView38 != null) {
                                            i14 = 2131362280;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362280)) != null) {
                                                i14 = 2131362345;
                                                AppCompatImageView appCompatImageView31 = (AppCompatImageView) ViewBindings.findChildViewById(inflate14, 2131362345);
                                                if (appCompatImageView31 != null) {
                                                    i14 = 2131362346;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362346)) != null) {
                                                        i14 = 2131362348;
                                                        MaterialTextView materialTextView39 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362348);
                                                        if (materialTextView39 != null) {
                                                            i14 = 2131362350;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, 2131362350)) != null) {
                                                                i14 = 2131362351;
                                                                MaterialTextView materialTextView40 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362351);
                                                                if (materialTextView40 != null) {
                                                                    i14 = 2131362596;
                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, 2131362596)) != null) {
                                                                        i14 = 2131362597;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, 2131362597)) != null) {
                                                                            i14 = 2131362598;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362598)) != null) {
                                                                                i14 = 2131362599;
                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, 2131362599)) != null) {
                                                                                    i14 = 2131362600;
                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, 2131362600)) != null) {
                                                                                        i14 = 2131362601;
                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362601)) != null) {
                                                                                            i14 = 2131362603;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, 2131362603)) != null) {
                                                                                                // Twelve of the eighteen checked views are
                                                                                                // discarded, so most of this layout's views are
                                                                                                // required only by the checks above.
                                                                                                return new CardsBinding((ConstraintLayout) inflate14, materialButton7, appCompatImageView30, materialTextView38, appCompatImageView31, materialTextView39, materialTextView40);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(i14)));
            case 15:
                View inflate15 = this.host.activity.getLayoutInflater().inflate(2131558444, null, false);
                int i15 = 2131362285;
                // The include is kept as a plain View and handed to NoInternetBinding.bind only after its null
                // check. When the include is absent, NoInternetBinding.bind is never reached and i15 still names
                // 2131362285.
                View includedView = ViewBindings.findChildViewById(inflate15, 2131362285);
                if (includedView != null) {
                    // NoInternetBinding.bind is called before the progress bar and WebView checks. So it runs even
                    // when one of those later views is absent and this case goes on to throw.
                    NoInternetBinding includedBinding = NoInternetBinding.bind(includedView);
                    // From here on, i15 is not set before each call. The else branch and the
                    // assignment after the WebView check supply the failed ID instead. If
                    // 2131362352 comes back null, i15 becomes 2131362352. If the WebView is null,
                    // it becomes 2131362630. If the include itself is null, i15 keeps its starting
                    // value, 2131362285.
                    ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(inflate15, 2131362352);
                    if (progressBar4 != null) {
                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate15, 2131362630);
                        if (webView != null) {
                            return new WebViewBinding((ConstraintLayout) inflate15, includedBinding, progressBar4, webView);
                        }
                        // This is reached only when the WebView result is null, because the
                        // non-null path has already returned. Moving this assignment above the
                        // return would not change the message, but dropping it would make the
                        // exception name 2131362285 instead.
                        i15 = 2131362630;
                    } else {
                        i15 = 2131362352;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate15.getResources().getResourceName(i15)));
            case 16:
                View inflate16 = this.host.activity.getLayoutInflater().inflate(2131558445, null, false);
                int i16 = 2131361871;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate16, 2131361871)) != null) {
                    i16 = 2131361904;
                    AppCompatImageView appCompatImageView32 = (AppCompatImageView) ViewBindings.findChildViewById(inflate16, 2131361904);
                    if (appCompatImageView32 != null) {
                        i16 = 2131361957;
                        MaterialTextView materialTextView41 = (MaterialTextView) ViewBindings.findChildViewById(inflate16, 2131361957);
                        if (materialTextView41 != null) {
                            i16 = 2131362287;
                            // By this point i16 already names 2131362287. A null result therefore
                            // skips NoInternetBinding.bind and reports the include itself.
                            View includedView2 = ViewBindings.findChildViewById(inflate16, 2131362287);
                            if (includedView2 != null) {
                                // NoInternetBinding.bind runs before the RecyclerView check below. If 2131362394 is
                                // then missing, NoInternetBinding.bind has already run and the case still throws
                                // with i16 set to 2131362394.
                                NoInternetBinding includedBinding2 = NoInternetBinding.bind(includedView2);
                                i16 = 2131362394;
                                RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(inflate16, 2131362394);
                                if (recyclerView8 != null) {
                                    return new ActivityBinding((ConstraintLayout) inflate16, appCompatImageView32, materialTextView41, includedBinding2, recyclerView8);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate16.getResources().getResourceName(i16)));
            case 17:
                // This case needs only the glide provider. The result is a fresh ImagesAdapter per
                // call, built with the same activity that the binding cases inflate from.
                return new ImagesAdapter((AppCompatActivity) this.host.activity, (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get());
            case 18:
                View inflate17 = this.host.activity.getLayoutInflater().inflate(2131558446, null, false);
                int i17 = 2131361904;
                AppCompatImageView appCompatImageView33 = (AppCompatImageView) ViewBindings.findChildViewById(inflate17, 2131361904);
                if (appCompatImageView33 != null) {
                    i17 = 2131362009;
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate17, 2131362009)) != null) {
                        i17 = 2131362113;
                        Group group2 = (Group) ViewBindings.findChildViewById(inflate17, 2131362113);
                        if (group2 != null) {
                            i17 = 2131362114;
                            Group group3 = (Group) ViewBindings.findChildViewById(inflate17, 2131362114);
                            if (group3 != null) {
                                i17 = 2131362115;
                                Group group4 = (Group) ViewBindings.findChildViewById(inflate17, 2131362115);
                                if (group4 != null) {
                                    i17 = 2131362154;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, 2131362154);
                                    if (shapeableImageView3 != null) {
                                        i17 = 2131362157;
                                        ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, 2131362157);
                                        if (shapeableImageView4 != null) {
                                            i17 = 2131362163;
                                            ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, 2131362163);
                                            if (shapeableImageView5 != null) {
                                                i17 = 2131362164;
                                                // This ShapeableImageView sits between kept ones but
                                                // is only null-checked. The layout must still
                                                // contain it, or the case throws naming 2131362164.
                                                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate17, 2131362164)) != null) {
                                                    i17 = 2131362168;
                                                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, 2131362168);
                                                    if (shapeableImageView6 != null) {
                                                        i17 = 2131362267;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate17, 2131362267)) != null) {
                                                            i17 = 2131362361;
                                                            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, 2131362361);
                                                            if (materialRadioButton != null) {
                                                                i17 = 2131362362;
                                                                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, 2131362362);
                                                                if (materialRadioButton2 != null) {
                                                                    i17 = 2131362363;
                                                                    MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, 2131362363);
                                                                    if (materialRadioButton3 != null) {
                                                                        i17 = 2131362420;
                                                                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate17, 2131362420);
                                                                        if (appCompatSeekBar != null) {
                                                                            i17 = 2131362443;
                                                                            Slider slider = (Slider) ViewBindings.findChildViewById(inflate17, 2131362443);
                                                                            if (slider != null) {
                                                                                i17 = 2131362444;
                                                                                Slider slider2 = (Slider) ViewBindings.findChildViewById(inflate17, 2131362444);
                                                                                if (slider2 != null) {
                                                                                    i17 = 2131362445;
                                                                                    Slider slider3 = (Slider) ViewBindings.findChildViewById(inflate17, 2131362445);
                                                                                    if (slider3 != null) {
                                                                                        i17 = 2131362446;
                                                                                        Slider slider4 = (Slider) ViewBindings.findChildViewById(inflate17, 2131362446);
                                                                                        if (slider4 != null) {
                                                                                            i17 = 2131362556;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362556)) != null) {
                                                                                                i17 = 2131362557;
                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362557)) != null) {
                                                                                                    i17 = 2131362558;
                                                                                                    MaterialTextView materialTextView42 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362558);
                                                                                                    if (materialTextView42 != null) {
                                                                                                        i17 = 2131362559;
                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362559)) != null) {
                                                                                                            i17 = 2131362560;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362560)) != null) {
                                                                                                                i17 = 2131362561;
                                                                                                                MaterialTextView materialTextView43 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362561);
                                                                                                                if (materialTextView43 != null) {
                                                                                                                    i17 = 2131362565;
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362565)) != null) {
                                                                                                                        i17 = 2131362566;
                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362566)) != null) {
                                                                                                                            i17 = 2131362567;
                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362567)) != null) {
                                                                                                                                i17 = 2131362568;
                                                                                                                                MaterialTextView materialTextView44 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362568);
                                                                                                                                if (materialTextView44 != null) {
                                                                                                                                    i17 = 2131362569;
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362569)) != null) {
                                                                                                                                        i17 = 2131362570;
                                                                                                                                        MaterialTextView materialTextView45 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362570);
                                                                                                                                        if (materialTextView45 != null) {
                                                                                                                                            i17 = 2131362584;
                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362584)) != null) {
                                                                                                                                                i17 = 2131362585;
                                                                                                                                                MaterialTextView materialTextView46 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, 2131362585);
                                                                                                                                                if (materialTextView46 != null) {
                                                                                                                                                    // AdjustPanelBinding takes 21 child views. These include
                                                                                                                                                    // three Groups, four ShapeableImageViews, three
                                                                                                                                                    // MaterialRadioButtons, four Sliders and five
                                                                                                                                                    // MaterialTextViews, so reordering within any of
                                                                                                                                                    // those runs compiles but binds the wrong view.
                                                                                                                                                    return new AdjustPanelBinding((ConstraintLayout) inflate17, appCompatImageView33, group2, group3, group4, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, materialRadioButton, materialRadioButton2, materialRadioButton3, appCompatSeekBar, slider, slider2, slider3, slider4, materialTextView42, materialTextView43, materialTextView44, materialTextView45, materialTextView46);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate17.getResources().getResourceName(i17)));
            case 19:
                View inflate18 = this.host.activity.getLayoutInflater().inflate(2131558447, null, false);
                int i18 = 2131361904;
                AppCompatImageView appCompatImageView34 = (AppCompatImageView) ViewBindings.findChildViewById(inflate18, 2131361904);
                if (appCompatImageView34 != null) {
                    i18 = 2131362267;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate18, 2131362267)) != null) {
                        i18 = 2131362297;
                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate18, 2131362297)) != null) {
                            i18 = 2131362383;
                            RecyclerView recyclerView9 = (RecyclerView) ViewBindings.findChildViewById(inflate18, 2131362383);
                            if (recyclerView9 != null) {
                                i18 = 2131362387;
                                RecyclerView recyclerView10 = (RecyclerView) ViewBindings.findChildViewById(inflate18, 2131362387);
                                if (recyclerView10 != null) {
                                    i18 = 2131362391;
                                    RecyclerView recyclerView11 = (RecyclerView) ViewBindings.findChildViewById(inflate18, 2131362391);
                                    if (recyclerView11 != null) {
                                        i18 = 2131362393;
                                        RecyclerView recyclerView12 = (RecyclerView) ViewBindings.findChildViewById(inflate18, 2131362393);
                                        if (recyclerView12 != null) {
                                            i18 = 2131362427;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate18, 2131362427)) != null) {
                                                i18 = 2131362429;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate18, 2131362429)) != null) {
                                                    i18 = 2131362430;
                                                    ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(inflate18, 2131362430);
                                                    if (constraintLayout14 != null) {
                                                        i18 = 2131362551;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362551)) != null) {
                                                            i18 = 2131362553;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362553)) != null) {
                                                                i18 = 2131362572;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362572)) != null) {
                                                                    i18 = 2131362579;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362579)) != null) {
                                                                        i18 = 2131362580;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362580)) != null) {
                                                                            i18 = 2131362581;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, 2131362581)) != null) {
                                                                                // Four RecyclerView arguments share a type, so their
                                                                                // order against GridBinding's parameters cannot be
                                                                                // checked by the compiler.
                                                                                return new GridBinding((ConstraintLayout) inflate18, appCompatImageView34, recyclerView9, recyclerView10, recyclerView11, recyclerView12, constraintLayout14);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate18.getResources().getResourceName(i18)));
            case 20:
                View inflate19 = this.host.activity.getLayoutInflater().inflate(2131558429, null, false);
                int i19 = 2131361938;
                // The first checked view here is not kept, so i19 starts at its ID, and a missing
                // 2131361938 is reported before anything else.
                if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, 2131361938)) != null) {
                    i19 = 2131362194;
                    Group group5 = (Group) ViewBindings.findChildViewById(inflate19, 2131362194);
                    if (group5 != null) {
                        i19 = 2131362195;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, 2131362195)) != null) {
                            i19 = 2131362354;
                            ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(inflate19, 2131362354);
                            if (progressBar5 != null) {
                                i19 = 2131362455;
                                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate19, 2131362455)) != null) {
                                    i19 = 2131362456;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, 2131362456)) != null) {
                                        i19 = 2131362457;
                                        ProgressBar progressBar6 = (ProgressBar) ViewBindings.findChildViewById(inflate19, 2131362457);
                                        if (progressBar6 != null) {
                                            i19 = 2131362458;
                                            MaterialTextView materialTextView47 = (MaterialTextView) ViewBindings.findChildViewById(inflate19, 2131362458);
                                            if (materialTextView47 != null) {
                                                i19 = 2131362524;
                                                MaterialTextView materialTextView48 = (MaterialTextView) ViewBindings.findChildViewById(inflate19, 2131362524);
                                                if (materialTextView48 != null) {
                                                    // The two ProgressBar arguments share a type, and so
                                                    // do the two MaterialTextView arguments. Positional
                                                    // order must match ActivitySplashBinding.
                                                    return new ActivitySplashBinding((ConstraintLayout) inflate19, group5, progressBar5, progressBar6, materialTextView47, materialTextView48);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate19.getResources().getResourceName(i19)));
            case 21:
                View inflate20 = this.host.activity.getLayoutInflater().inflate(2131558448, null, false);
                int i20 = 2131361904;
                AppCompatImageView appCompatImageView35 = (AppCompatImageView) ViewBindings.findChildViewById(inflate20, 2131361904);
                if (appCompatImageView35 != null) {
                    i20 = 2131361944;
                    // ID 2131361944 is a MaterialTextView in this layout. It is an
                    // AppCompatImageView in case 10 and a MaterialButton in case 22, so a shared
                    // ID does not imply a shared type.
                    MaterialTextView materialTextView49 = (MaterialTextView) ViewBindings.findChildViewById(inflate20, 2131361944);
                    if (materialTextView49 != null) {
                        i20 = 2131362172;
                        ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewBindings.findChildViewById(inflate20, 2131362172);
                        if (shapeableImageView7 != null) {
                            i20 = 2131362267;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate20, 2131362267)) != null) {
                                i20 = 2131362395;
                                RecyclerView recyclerView13 = (RecyclerView) ViewBindings.findChildViewById(inflate20, 2131362395);
                                if (recyclerView13 != null) {
                                    i20 = 2131362584;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate20, 2131362584)) != null) {
                                        return new ThumbnailItemBinding((ConstraintLayout) inflate20, appCompatImageView35, materialTextView49, shapeableImageView7, recyclerView13);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate20.getResources().getResourceName(i20)));
            case 22:
                View inflate21 = this.host.activity.getLayoutInflater().inflate(2131558449, null, false);
                int i21 = 2131361904;
                AppCompatImageView appCompatImageView36 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, 2131361904);
                if (appCompatImageView36 != null) {
                    i21 = 2131361944;
                    MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(inflate21, 2131361944);
                    if (materialButton8 != null) {
                        i21 = 2131362161;
                        AppCompatImageView appCompatImageView37 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, 2131362161);
                        if (appCompatImageView37 != null) {
                            i21 = 2131362169;
                            ShapeableImageView shapeableImageView8 = (ShapeableImageView) ViewBindings.findChildViewById(inflate21, 2131362169);
                            if (shapeableImageView8 != null) {
                                i21 = 2131362171;
                                AppCompatImageView appCompatImageView38 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, 2131362171);
                                if (appCompatImageView38 != null) {
                                    i21 = 2131362174;
                                    AppCompatImageView appCompatImageView39 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, 2131362174);
                                    if (appCompatImageView39 != null) {
                                        // The root cast comes after six child checks. A missing
                                        // child among those six is reported before a wrong root
                                        // type would surface as ClassCastException.
                                        ConstraintLayout constraintLayout15 = (ConstraintLayout) inflate21;
                                        i21 = 2131362267;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate21, 2131362267);
                                        if (linearLayout9 != null) {
                                            i21 = 2131362335;
                                            ProgressBar progressBar7 = (ProgressBar) ViewBindings.findChildViewById(inflate21, 2131362335);
                                            if (progressBar7 != null) {
                                                i21 = 2131362526;
                                                Group group6 = (Group) ViewBindings.findChildViewById(inflate21, 2131362526);
                                                if (group6 != null) {
                                                    i21 = 2131362610;
                                                    // The binding receives the ViewStub itself, not any
                                                    // layout the stub may later inflate. This check
                                                    // requires the stub to still be present in the
                                                    // freshly inflated tree.
                                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate21, 2131362610);
                                                    if (viewStub != null) {
                                                        i21 = 2131362611;
                                                        AppCompatImageView appCompatImageView40 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, 2131362611);
                                                        if (appCompatImageView40 != null) {
                                                            i21 = 2131362612;
                                                            MaterialTextView materialTextView51 = (MaterialTextView) ViewBindings.findChildViewById(inflate21, 2131362612);
                                                            if (materialTextView51 != null) {
                                                                i21 = 2131362613;
                                                                MaterialTextView materialTextView52 = (MaterialTextView) ViewBindings.findChildViewById(inflate21, 2131362613);
                                                                if (materialTextView52 != null) {
                                                                    i21 = 2131362615;
                                                                    // ID 2131362615 is checked as TextClock here and as
                                                                    // DigitalClock in case 0. Each cast must match only
                                                                    // the layout inflated in its own case, and the view
                                                                    // is required here without being kept.
                                                                    if (((TextClock) ViewBindings.findChildViewById(inflate21, 2131362615)) != null) {
                                                                        i21 = 2131362616;
                                                                        ViewPager2 viewPager23 = (ViewPager2) ViewBindings.findChildViewById(inflate21, 2131362616);
                                                                        if (viewPager23 != null) {
                                                                            // Five of these arguments are AppCompatImageView and
                                                                            // two are MaterialTextView. Their order must match
                                                                            // MainScreenBinding's parameters by position,
                                                                            // which the compiler cannot enforce between
                                                                            // arguments of the same type.
                                                                            return new MainScreenBinding(constraintLayout15, appCompatImageView36, materialButton8, appCompatImageView37, shapeableImageView8, appCompatImageView38, appCompatImageView39, linearLayout9, progressBar7, group6, viewStub, appCompatImageView40, materialTextView51, materialTextView52, viewPager23);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate21.getResources().getResourceName(i21)));
            case 23:
                // This case builds a fresh DownloadsAdapter per call from the host activity and
                // the glide provider, the same pair used by case 17.
                return new DownloadsAdapter((AppCompatActivity) this.host.activity, (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get());
            default:
                // An index outside 0 to 23 fails only here, on the first get(), because the
                // constructor accepts any int. The AssertionError carries the offending index.
                throw new AssertionError(this.index);
        }
    }
}
