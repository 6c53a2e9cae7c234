/*
 * Shows the search screen. It only inflates the fragment_search layout through data binding and
 * returns its root view, with no data or listeners attached.
 */
package com.mellelor.rent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mellelor.rent.R
import com.mellelor.rent.databinding.FragmentSearchBinding

class SearchFragment : Fragment() {

    /**
     * Holds the binding created in onCreateView; no other code here reads it.
     */
    private lateinit var fragmentSearchBinding: FragmentSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentSearchBinding =
            DataBindingUtil.inflate<FragmentSearchBinding>(
                inflater,
                R.layout.fragment_search,
                container,
                false
            )

        this.fragmentSearchBinding = fragmentSearchBinding
        return this.fragmentSearchBinding.root
    }
}
