/*
 * Binds the views of the activity_main_with_drawer layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind, or
 * bind can be called on a tree that is already inflated. bind casts the root to DrawerLayout, then
 * looks up fourteen child ids in a fixed order and constructs the binding only once every one is
 * found. The first absent id stops the lookups and is reported in a NullPointerException, so a
 * layout missing any of these views never yields a partly filled binding.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brimeria.marathon2014.R;

public final class ActivityMainWithDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as drawerLayout, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind takes it by casting the root view, so it refers to the root itself
   * rather than to a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView footerimage;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final ImageView ivUserEmoji;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llHeaderImg;

  @NonNull
  public final LinearLayout llUserEmoji;

  @NonNull
  public final LinearLayout mainViewSlide;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlContainerMainActivityDrawer;

  @NonNull
  public final RelativeLayout rlContainerMainActivityDrawerMe;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final TextView tvCreateEmoji;

  private ActivityMainWithDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView footerimage,
      @NonNull ImageView info, @NonNull ImageView ivFooter, @NonNull ImageView ivHeaderImg,
      @NonNull ImageView ivUserEmoji, @NonNull RelativeLayout llFooter,
      @NonNull LinearLayout llHeaderImg, @NonNull LinearLayout llUserEmoji,
      @NonNull LinearLayout mainViewSlide, @NonNull NavigationView navView,
      @NonNull RelativeLayout rlContainerMainActivityDrawer,
      @NonNull RelativeLayout rlContainerMainActivityDrawerMe, @NonNull RelativeLayout rlDrawer,
      @NonNull TextView tvCreateEmoji) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.footerimage = footerimage;
    this.info = info;
    this.ivFooter = ivFooter;
    this.ivHeaderImg = ivHeaderImg;
    this.ivUserEmoji = ivUserEmoji;
    this.llFooter = llFooter;
    this.llHeaderImg = llHeaderImg;
    this.llUserEmoji = llUserEmoji;
    this.mainViewSlide = mainViewSlide;
    this.navView = navView;
    this.rlContainerMainActivityDrawer = rlContainerMainActivityDrawer;
    this.rlContainerMainActivityDrawerMe = rlContainerMainActivityDrawerMe;
    this.rlDrawer = rlDrawer;
    this.tvCreateEmoji = tvCreateEmoji;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers get drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and attaching is done by hand afterwards. A non-null
   * parent still lets LayoutInflater build layout params for the root from that parent. If
   * attachToParent is true, parent must be non-null, or addView is called on null and throws.
   */
  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_with_drawer, parent, false);
    // Attaching after inflation means bind always receives the inflated root itself, whether or
    // not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout; any other type fails with ClassCastException before a single
   * child is searched.
   */
  @NonNull
  public static ActivityMainWithDrawerBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a wrong root type surfaces as
    // ClassCastException, not as the missing-view message.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Set just before each lookup, so after a break it still names the id that was not found.
    int id;
    // Any break jumps past the return to the error code below; control reaches the constructor
    // only when all fourteen lookups succeed.
    missingId: {
      id = R.id.footerimage;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which is the only case tested here.
      ImageView footerimage = ViewBindings.findChildViewById(rootView, R.id.footerimage);
      if (footerimage == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, R.id.iv_footer);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.iv_header_img;
      ImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, R.id.iv_header_img);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_user_emoji;
      ImageView ivUserEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_user_emoji);
      if (ivUserEmoji == null) {
        break missingId;
      }

      id = R.id.llFooter;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, R.id.llFooter);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header_img;
      LinearLayout llHeaderImg = ViewBindings.findChildViewById(rootView, R.id.ll_header_img);
      if (llHeaderImg == null) {
        break missingId;
      }

      id = R.id.ll_user_emoji;
      LinearLayout llUserEmoji = ViewBindings.findChildViewById(rootView, R.id.ll_user_emoji);
      if (llUserEmoji == null) {
        break missingId;
      }

      id = R.id.mainViewSlide;
      LinearLayout mainViewSlide = ViewBindings.findChildViewById(rootView, R.id.mainViewSlide);
      if (mainViewSlide == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rl_container_main_activity_drawer;
      RelativeLayout rlContainerMainActivityDrawer = ViewBindings.findChildViewById(rootView, R.id.rl_container_main_activity_drawer);
      if (rlContainerMainActivityDrawer == null) {
        break missingId;
      }

      id = R.id.rl_container_main_activity_drawer_me;
      RelativeLayout rlContainerMainActivityDrawerMe = ViewBindings.findChildViewById(rootView, R.id.rl_container_main_activity_drawer_me);
      if (rlContainerMainActivityDrawerMe == null) {
        break missingId;
      }

      id = R.id.rl_drawer;
      RelativeLayout rlDrawer = ViewBindings.findChildViewById(rootView, R.id.rl_drawer);
      if (rlDrawer == null) {
        break missingId;
      }

      id = R.id.tv_create_emoji;
      TextView tvCreateEmoji = ViewBindings.findChildViewById(rootView, R.id.tv_create_emoji);
      if (tvCreateEmoji == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so getRoot() and
      // drawerLayout return the same instance.
      return new ActivityMainWithDrawerBinding((DrawerLayout) rootView, drawerLayout, footerimage,
          info, ivFooter, ivHeaderImg, ivUserEmoji, llFooter, llHeaderImg, llUserEmoji,
          mainViewSlide, navView, rlContainerMainActivityDrawer, rlContainerMainActivityDrawerMe,
          rlDrawer, tvCreateEmoji);
    }
    // Lookup order decides which id is reported: if footerimage and info are both missing, only
    // footerimage is named. getResourceName yields "package:type/entry", e.g. "Missing required
    // view with ID: com.brimeria.marathon2014:id/footerimage".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
