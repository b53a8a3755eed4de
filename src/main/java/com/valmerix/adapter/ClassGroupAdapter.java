package com.valmerix.adapter;

import com.valmerix.datamodels.ClassGroup;

/**
 * The class groups of the discuss feed. Its screens take a tap on a group through
 * {@link ClassGroupClickListener}; a group whose classId is -1 stands for "create a group".
 */
public final class ClassGroupAdapter {

    public interface ClassGroupClickListener {
        void onClassGroupClicked(ClassGroup group);
    }
}
