package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with nine picker wheels. Each wheel item has an image path as its label, and a voice path
 * at the same position in the matching group list.
 */
public class RouletteDialog extends Dialog
	{

		private ImageView previewImage;
		private LinearLayout containerLayout;
		private ImageView clearImage;

		/**
		 * The digit in each wheel name matches the index passed to onWheelSelected and
		 * onWheelItemChanged. wheelN pairs only with groupNVoicePaths.
		 */
		private MyCycleWheelViewIm wheel1, wheel2, wheel3, wheel4,
				wheel5, wheel6, wheel7, wheel8, wheel9;
		
		/**
		 * Each voice list is read with the same index as its wheel's labels, so groupN must have
		 * at least as many entries as wheelN has labels. For example, a wheel with 5 labels and a
		 * 4-entry list throws IndexOutOfBoundsException when item 4 is reached.
		 */
		private List<String> group1VoicePaths=new ArrayList<String>();
		private List<String> group2VoicePaths=new ArrayList<String>();
		private List<String> group3VoicePaths=new ArrayList<String>();
		private List<String> group4VoicePaths=new ArrayList<String>();
		private List<String> group5VoicePaths=new ArrayList<String>();
		private List<String> group6VoicePaths=new ArrayList<String>();
		private List<String> group7VoicePaths=new ArrayList<String>();
		private List<String> group8VoicePaths=new ArrayList<String>();
		private List<String> group9VoicePaths=new ArrayList<String>();
		
		/**
		 * Read only in setupWheels. Changing it later does not reach wheels that are already set
		 * up unless setupWheels runs again.
		 */
		private boolean canPlay = true;
		private int currentWheel;
		AudioPlayer player;
		private int mode;
		
		/**
		 * Applies the same look to all nine wheels. Each wheel has its own try block, so a failure
		 * on one wheel, such as a null view, skips the rest of that wheel's settings but not the
		 * other wheels.
		 */
		private void setupWheels()
		{
			// Runs before any wheel is styled, so it happens even if every wheel fails afterwards.
			selectSlot(0);
			setupClickListeners();
			//布局属性
			try
			{
				// Any exception in this block is swallowed by the empty catch below, and the
				// remaining calls for this wheel are skipped.
				wheel1.setAlphaGradual(0.7f);
				// Caught on its own so a rejected size still lets the line style, colors and cycle
				// flags be applied.
				try {
					wheel1.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel1.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel1.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				// Both cycle flags take the value canPlay has at this moment.
				wheel1.setCycleEnable(canPlay);
				wheel1.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{
				
			}
			try
			{
				wheel2.setAlphaGradual(0.7f);
				
				try {
					wheel2.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel2.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel2.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel2.setCycleEnable(canPlay);
				wheel2.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				wheel3.setAlphaGradual(0.7f);
				
				try {
					wheel3.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}

				wheel3.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel3.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel3.setCycleEnable(canPlay);
				wheel3.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}

			try
			{
				wheel4.setAlphaGradual(0.7f);
				
				try {
					wheel4.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel4.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel4.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel4.setCycleEnable(canPlay);
				wheel4.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				wheel5.setAlphaGradual(0.7f);
				
				try {
					wheel5.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel5.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel5.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel5.setCycleEnable(canPlay);
				wheel5.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				wheel6.setAlphaGradual(0.7f);
				
				try {
					wheel6.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel6.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel6.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel6.setCycleEnable(canPlay);
				wheel6.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				wheel7.setAlphaGradual(0.7f);
				
				try {
					wheel7.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel7.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel7.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel7.setCycleEnable(canPlay);
				wheel7.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				wheel8.setAlphaGradual(0.7f);
				
				try {
					wheel8.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel8.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel8.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel8.setCycleEnable(canPlay);
				wheel8.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}

			try
			{
				wheel9.setAlphaGradual(0.7f);
				
				try {
					wheel9.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel9.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel9.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel9.setCycleEnable(canPlay);
				wheel9.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
		}

		/**
		 * Handles a wheel that has settled on an item. index is 1 to 9; any other value does
		 * nothing. Updates the preview from the selected label, then plays or stops that item's
		 * voice.
		 */
		private void onWheelSelected(int index)
		{
			
			if (index == 1)
			{
				// The label "123456789" shows the built-in empty drawable, and any other label is
				// decoded as an image file path. BitmapFactory.decodeFile returns null for a file
				// it cannot decode, which leaves the preview blank.
				if (wheel1.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel1.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				// The image marker and the voice marker are checked separately, so an item may
				// have a picture without a voice or a voice without a picture.
				String voiceData = group1VoicePaths.get(wheel1.getSelection());
				// "12345678" in a voice list marks an item with no voice. It differs by one digit
				// from the label marker, so the two must not be swapped.
				if (!voiceData.equals("12345678"))
				{	
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
					clearImage.setVisibility(View.VISIBLE);
				}else {
					// Unlike in onWheelItemChanged, reaching a voiceless item here also stops the
					// player.
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			} else if (index == 2)
			{
				if (wheel2.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel2.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				
				String voiceData = group2VoicePaths.get(wheel2.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			} else if (index == 3)
			{
				
				if (wheel3.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel3.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group3VoicePaths.get(wheel3.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 4)
			{
				
				
				if (wheel4.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel4.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group4VoicePaths.get(wheel4.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
				
			} else if (index == 5)
			{
				
				
				if (wheel5.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel5.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group5VoicePaths.get(wheel5.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 6)
			{
				
				if (wheel6.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel6.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group6VoicePaths.get(wheel6.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
				
			} else if (index == 7)
			{
				
				if (wheel7.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel7.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				
				String voiceData = group7VoicePaths.get(wheel7.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 8)
			{
				
				if (wheel8.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel8.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group8VoicePaths.get(wheel8.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 9)
			{

				if (wheel9.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel9.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				String voiceData = group9VoicePaths.get(wheel9.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			}
		}

		/**
		 * Same preview and voice handling as onWheelSelected, but for an item the wheel passes
		 * over. index is a position in the wheel's label list, not the wheel's selection.
		 */
		private void onWheelItemChanged(int wheelIndex,int index)
		{
			
			if (wheelIndex == 1)
			{
				// Labels come back untyped and are cast to String, so every label must be a String
				// or this throws ClassCastException.
				if (((String) wheel1.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel1.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				
				String voiceData = group1VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
					clearImage.setVisibility(View.VISIBLE);
				}else {
					// player.stop() is not called on this path, so moving past a voiceless item
					// does not stop the player.
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 2)
			{
				if (((String) wheel2.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel2.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group2VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 3)
			{
				if (((String) wheel3.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel3.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group3VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			} else if (wheelIndex == 4)
			{
				if (((String) wheel4.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel4.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group4VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
			} else if (wheelIndex == 5)
			{
				if (((String) wheel5.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel5.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group5VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			} else if (wheelIndex == 6)
			{
				if (((String) wheel6.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel6.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group6VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 7)
			{
				if (((String) wheel7.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel7.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group7VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 8)
			{
				if (((String) wheel8.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel8.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group8VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
				
			} else if (wheelIndex == 9)
			{
				if (((String) wheel9.getLabels().get(index)).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile((String) wheel9.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group9VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.play(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			}

		}
		
	}
