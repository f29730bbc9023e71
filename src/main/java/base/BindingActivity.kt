package base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.c_2

import r1.a_2

abstract class BindingActivity<VB : a_2>(
    private val onLayoutInflater: (LayoutInflater) -> a_2
) : c_2() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = onLayoutInflater.invoke(layoutInflater) as VB
        setContentView(binding.a())
    }
}
