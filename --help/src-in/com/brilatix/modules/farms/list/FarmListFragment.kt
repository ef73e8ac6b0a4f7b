package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.databinding.FragmentFarmsListBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.list.FarmListActivity.Companion.BACK_VALUE
import com.brilatix.modules.farms.list.FarmListActivity.Companion.FARMS_LIST
import com.brilatix.modules.farms.list.FarmListActivity.Companion.SELECTED_FARM_POSITION
import com.brilatix.modules.farms.list.FarmListActivity.Companion.TOOLBAR_TITLE_VALUE
import com.brilatix.utils.extensions.addDividerItemDecoration
import java.io.Serializable

class FarmListFragment : Fragment() {

    companion object {
        fun newInstance(farms: Serializable?, selectedPosition: Int, backButtonValue: String?, toolbarTitleValue: String?) = FarmListFragment().apply {
            arguments = bundleOf(
                FARMS_LIST to farms,
                SELECTED_FARM_POSITION to selectedPosition,
                BACK_VALUE to backButtonValue,
                TOOLBAR_TITLE_VALUE to toolbarTitleValue
            )
        }
    }

    private var _binding: FragmentFarmsListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the cast throws.
     */
    private val binding get() = _binding as FragmentFarmsListBinding

    /**
     * Lazy, so the adapter and its list outlive view recreation and the list is submitted only
     * once.
     */
    private val farmsAdapter: FarmListAdapter by lazy {
        // Returns the chosen position to the calling activity and closes the screen
        val onFarmSelected: (Int) -> Unit = { selected: Int ->
            activity?.let {
                // The result reuses the argument key, so the caller reads the new choice with the
                // same constant it sent.
                it.setResult(Activity.RESULT_OK, Intent().apply { putExtra(SELECTED_FARM_POSITION, selected) })
                it.finish()
            }
        }
        FarmListAdapter(onFarmSelected)
            .apply {
                // A missing list, or one of another type, shows an empty list instead of failing.
                submitList(arguments
                    ?.getSerializable(FARMS_LIST)
                    as? List<FarmEntity>
                    ?: emptyList()
                )
                // getInt gives 0 for an absent key, so -1 appears only when arguments are null or
                // the caller passed -1.
                val defaultPosition = arguments?.getInt(SELECTED_FARM_POSITION) ?: -1
                if (defaultPosition != -1) {
                    setDefaultFarmPosition(defaultPosition)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is held only while the view exists and cleared in onDestroyView so the fragment
        // keeps no detached views.
        _binding = FragmentFarmsListBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val myToolbar: Toolbar = view.findViewById(R.id.toolbar)
            // The layout's toolbar replaces the activity action bar; Sydalio is then attached to
            // it so its texts are translated.
            it.setSupportActionBar(myToolbar)
            Sydalio.setActionBar(it, myToolbar)
            // Up arrow and title are hidden because the layout draws its own back control and
            // title.
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        with(binding) {
            // Missing labels fall back to an empty text rather than keeping the layout default.
            back?.let { Sydalio.setText(it, arguments?.getString(BACK_VALUE) ?: "") }
            title?.let { Sydalio.setText(it, arguments?.getString(TOOLBAR_TITLE_VALUE) ?: "") }
            list.adapter = farmsAdapter
            list.addDividerItemDecoration()
            back.setOnClickListener { activity?.onBackPressed() }
        }
    }
}
