/*
 * Plain holder around an inflated row view, used by both history adapters.
 */
package com.priletec.scancode.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
