/*
 * Binds the bottom menu layout: one ConstraintLayout Group plus ten included menu layouts, each
 * wrapped in its own binding class. inflate builds the tree from R.layout.view_bottom_menu and
 * passes the root to bind. bind finds each included root by id and hands it to that layout's own
 * bind before moving on. It stops at the first id that is not found, then passes the group and the
 * ten nested bindings to the private constructor. Callers reach a view inside a sub-menu through
 * two steps, such as layoutAccount followed by a field of MenuAccountBinding.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class ViewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all of the views it references at
   * once.
   */
  @NonNull
  public final Group group;

  /**
   * Holds a nested binding rather than the raw included view; its own getRoot gives the view that
   * bind found for R.id.layoutAccount.
   */
  @NonNull
  public final MenuAccountBinding layoutAccount;

  @NonNull
  public final MenuAppBinding layoutApk;

  @NonNull
  public final MenuHandlerBinding layoutHandler;

  @NonNull
  public final MenuAlbumBinding layoutMenuAlbum;

  @NonNull
  public final MenuDropBoxBinding layoutMenuDropBox;

  @NonNull
  public final MenuExtractBinding layoutMenuExtract;

  @NonNull
  public final MenuHideFileBinding layoutMenuHide;

  @NonNull
  public final MenuMoveToBinding layoutMoveTo;

  @NonNull
  public final MenuNormalBinding layoutNormal;

  @NonNull
  public final MenuRecycleBinBinding layoutRecycleBin;

  private ViewBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull MenuAccountBinding layoutAccount, @NonNull MenuAppBinding layoutApk,
      @NonNull MenuHandlerBinding layoutHandler, @NonNull MenuAlbumBinding layoutMenuAlbum,
      @NonNull MenuDropBoxBinding layoutMenuDropBox,
      @NonNull MenuExtractBinding layoutMenuExtract, @NonNull MenuHideFileBinding layoutMenuHide,
      @NonNull MenuMoveToBinding layoutMoveTo, @NonNull MenuNormalBinding layoutNormal,
      @NonNull MenuRecycleBinBinding layoutRecycleBin) {
    this.rootView = rootView;
    this.group = group;
    this.layoutAccount = layoutAccount;
    this.layoutApk = layoutApk;
    this.layoutHandler = layoutHandler;
    this.layoutMenuAlbum = layoutMenuAlbum;
    this.layoutMenuDropBox = layoutMenuDropBox;
    this.layoutMenuExtract = layoutMenuExtract;
    this.layoutMenuHide = layoutMenuHide;
    this.layoutMoveTo = layoutMoveTo;
    this.layoutNormal = layoutNormal;
    this.layoutRecycleBin = layoutRecycleBin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the toolbar binding, false keeps the returned view as this layout's root, and
    // attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so a break leaves the block with id naming
    // the first included layout that was not found.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      // Found as a plain View, with no cast; the concrete type and the children of the included
      // layout are handled by the nested bind.
      View layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so any exception it throws leaves this
      // method before the later includes are examined.
      MenuAccountBinding binding_layoutAccount = MenuAccountBinding.bind(layoutAccount);

      id = R.id.layoutApk;
      View layoutApk = ViewBindings.findChildViewById(rootView, id);
      if (layoutApk == null) {
        break missingId;
      }
      MenuAppBinding binding_layoutApk = MenuAppBinding.bind(layoutApk);

      id = R.id.layoutHandler;
      View layoutHandler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandler == null) {
        break missingId;
      }
      MenuHandlerBinding binding_layoutHandler = MenuHandlerBinding.bind(layoutHandler);

      id = R.id.layoutMenuAlbum;
      View layoutMenuAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuAlbum == null) {
        break missingId;
      }
      MenuAlbumBinding binding_layoutMenuAlbum = MenuAlbumBinding.bind(layoutMenuAlbum);

      id = R.id.layoutMenuDropBox;
      View layoutMenuDropBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuDropBox == null) {
        break missingId;
      }
      MenuDropBoxBinding binding_layoutMenuDropBox = MenuDropBoxBinding.bind(layoutMenuDropBox);

      id = R.id.layoutMenuExtract;
      View layoutMenuExtract = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuExtract == null) {
        break missingId;
      }
      MenuExtractBinding binding_layoutMenuExtract = MenuExtractBinding.bind(layoutMenuExtract);

      id = R.id.layoutMenuHide;
      View layoutMenuHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuHide == null) {
        break missingId;
      }
      MenuHideFileBinding binding_layoutMenuHide = MenuHideFileBinding.bind(layoutMenuHide);

      id = R.id.layoutMoveTo;
      View layoutMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveTo == null) {
        break missingId;
      }
      MenuMoveToBinding binding_layoutMoveTo = MenuMoveToBinding.bind(layoutMoveTo);

      id = R.id.layoutNormal;
      View layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }
      MenuNormalBinding binding_layoutNormal = MenuNormalBinding.bind(layoutNormal);

      id = R.id.layoutRecycleBin;
      View layoutRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleBin == null) {
        break missingId;
      }
      // The last of the ten nested binds. All ten must succeed before a binding exists, so no
      // field is ever null.
      MenuRecycleBinBinding binding_layoutRecycleBin = MenuRecycleBinBinding.bind(layoutRecycleBin);

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has already succeeded.
      return new ViewBottomMenuBinding((ConstraintLayout) rootView, group, binding_layoutAccount,
          binding_layoutApk, binding_layoutHandler, binding_layoutMenuAlbum,
          binding_layoutMenuDropBox, binding_layoutMenuExtract, binding_layoutMenuHide,
          binding_layoutMoveTo, binding_layoutNormal, binding_layoutRecycleBin);
    }
    // Reached only through a break; the resource name of id identifies which included layout is
    // absent from view_bottom_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
