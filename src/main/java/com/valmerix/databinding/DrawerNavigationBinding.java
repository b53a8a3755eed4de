package com.valmerix.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * The navigation drawer's binding under the name DynamicDialogBinding's drawer constructor uses
 * for it. HomeActivity builds the drawer as a ContentBinding and passes it there, so ContentBinding
 * implements this type.
 */
public interface DrawerNavigationBinding extends ViewBinding {
}
