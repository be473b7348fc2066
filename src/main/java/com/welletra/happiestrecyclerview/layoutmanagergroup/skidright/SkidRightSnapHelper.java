package com.welletra.happiestrecyclerview.layoutmanagergroup.skidright;

import androidx.recyclerview.widget.o;

/**
 * This class declares no members, so all of its behaviour is inherited from o.
 */
public class SkidRightSnapHelper extends o {

}
