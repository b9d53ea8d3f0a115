/*
 * Shows medal thumbnails, dimming those not yet obtained, and opens the medal wall on any tap.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MedalBean
import com.ralvolio.academy.ui.integration.MyMedalWallActivity

class MineMedalImageAdapter : BaseRVAdapter<MedalBean>(R.layout.item_image_adapter) {
    override fun onBindVH(holder: BaseRVHolder, data: MedalBean, position: Int) {

        if(data.if_get){
            holder.itemView.findViewById<ImageView>(R.id.img).alpha=1f
        }else{
            holder.itemView.findViewById<ImageView>(R.id.img).alpha=0.5f
        }
        // The cata_bg color serves as both placeholder and error image. Fade animation is
        // disabled, memory caching stays on, and Glide picks the disk cache strategy
        // automatically.
        Glide.with(mContext)
            .load(data.medal_img)
            .apply(RequestOptions.placeholderOf(R.color.cata_bg)
                .error(R.color.cata_bg)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(holder.itemView.findViewById<ImageView>(R.id.img))
        // Every row opens MyMedalWallActivity, whichever medal was tapped.
        holder.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext,MyMedalWallActivity::class.java))
        }
    }
}
