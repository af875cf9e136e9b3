package com.ixsanex.android.filemanager.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.FragmentImagePreviewBinding
import com.ixsanex.android.filemanager.extention.shareFile
import com.ixsanex.android.filemanager.ui.dialog.PropertiesDialog
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.MainViewModel

import java.io.File

class ImagePreviewFragment : DialogFragment(), View.OnClickListener {
    companion object {
        //Gọi DialogFragment và truyền Data vào
        fun onSetupView(file: FileApp): ImagePreviewFragment {
            // fileApp is set as a field and kept in the arguments, which onCreate reads back when
            // the dialog is restored. Every use below tolerates null.
            val imagePreviewFragment = ImagePreviewFragment()
            imagePreviewFragment.fileApp = file
            imagePreviewFragment.arguments = bundleOf("fileApp" to file)
            return imagePreviewFragment
        }
    }

    private lateinit var binding: FragmentImagePreviewBinding
    private val myTag: String = "ImagePreviewFragment"
    val mainModel: MainViewModel by activityViewModels()

    //Khởi tạo biến FileApp
    var fileApp: FileApp? = null

    //Khởi tạo biến đại diện cho trạng thái sao của ảnh
    var isFavouriteExist: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileApp = arguments?.getSerializable("fileApp") as? FileApp ?: fileApp
        //Thiết lập cho Dialog hiển thị Full màn hình
        val style = STYLE_NORMAL
        val theme = R.style.FullStatusDialog
        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(style, theme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Khởi tạo viewBinding
        binding = FragmentImagePreviewBinding.inflate(inflater, container, false)

        //Đăng ký sự kiện
        binding.apply {
            toolbar.imgBack.setOnClickListener(this@ImagePreviewFragment)
            imgShare.setOnClickListener(this@ImagePreviewFragment)
            imgProperties.setOnClickListener(this@ImagePreviewFragment)
        }
        //Cập nhật tên của File
        binding.toolbar.tvTitle.text = fileApp?.name


        //Thiết lập sử dụng Glide để lấy ảnh
        val path = fileApp?.path
        //Tạo biến context gán bằng context của giao diện
        val context = context
        //Nếu context khác null
        if (context != null) {
            //Khởi tạo Glide
            Glide.with(context).load(File(path.toString()))
                .listener(object : RequestListener<Drawable?> {
                    //Nếu bị lỗi không thể lấy file từ URL .path
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        //Ẩn thanh load đi
                        binding.progressBar.visibility = View.GONE
                        //Hiện thông báo lên màn hình là lỗi rồi
                        binding.tvNotify.visibility = View.VISIBLE
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false
                    }

                    //Nếu lấy được file từ pathURL
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        //Ẩn thanh load đi
                        binding.progressBar.visibility = View.GONE
                        //Ẩn thông báo đi
                        binding.tvNotify.visibility = View.GONE
                        // Returning false lets Glide still set the drawable into imgPreview with
                        // the cross-fade.
                        return false
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgPreview)
        }

        //Gọi hàm để kiểm tra xem ảnh có trong Database hay không để hiển thị tương ứng trạng thái ngôi sao
        val fileApp_checkFavoriteStar = fileApp
        // A favourite is matched on path, type and name together; a non-null result means it is
        // stored.
        isFavouriteExist = fileApp_checkFavoriteStar != null && mainModel.isFavourite(
            fileApp_checkFavoriteStar.path,
            fileApp_checkFavoriteStar.type,
            fileApp_checkFavoriteStar.name
        ) != null

        //Hiển thị trạng thái cho nút ngôi sao
        if (isFavouriteExist) {
            // Exactly one star icon is visible: imgUnFavorite when already a favourite,
            // imgFavorite otherwise.
            gone(binding.imgFavorite)
            visible(binding.imgUnFavorite)
        } else {
            gone(binding.imgUnFavorite)
            visible(binding.imgFavorite)
        }

        //Ẩn một số thành phần không cần thiết cho chế độ xem ảnh
        binding.toolbar.root.setBackgroundResource(R.color.white)
        gone(binding.toolbar.imgSelectAll)
        gone(binding.toolbar.imgOpenMenu)
        gone(binding.toolbar.imgSortCondition)
        gone(binding.toolbar.imgChangeView)


        //Xử lý khi bấm vào nút Back
        binding.toolbar.imgBack.setOnClickListener {
            dismiss()
        }

        //Sự kiện Ngôi Sao
        binding.imgFavorite.setOnClickListener {
            fileApp?.let {
                // The icons are swapped right after the insert, without re-querying the stored
                // state.
                mainModel.insertFavourite(it)
                //Hiện nút UnStar
                gone(binding.imgFavorite)
                visible(binding.imgUnFavorite)

            }
        }

        binding.imgUnFavorite.setOnClickListener {
            fileApp?.let {
                // The stored row is looked up again so deleteFavourite receives that entity; icons
                // change only if a row was found.
                val file = mainModel.isFavourite(it.path, it.type, it.name)
                if (file != null) {
                    mainModel.deleteFavourite(file)
                    //Hiện nút Star
                    gone(binding.imgUnFavorite)
                    visible(binding.imgFavorite)
                }
            }
        }

        //Trả ra kết quả
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.imgBack -> dismiss()
            binding.imgShare -> {
                fileApp?.path?.let {
                    val path = File(it)
                    // The inner it is the context; the file is shared only when both path and
                    // context are non-null.
                    context?.let { shareFile(it, path) }
                }
            }
            binding.imgProperties -> {
                val propertiesDialog = PropertiesDialog()
                // With a null fileApp the dialog is still shown, with its field left unchanged.
                fileApp?.let { propertiesDialog.fileApp = it }
                propertiesDialog.show(
                    parentFragmentManager,
                    "DIALOG_PROPERTIES"
                )
            }
        }
    }

}
