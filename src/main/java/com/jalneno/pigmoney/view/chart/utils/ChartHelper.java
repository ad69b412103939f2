/*
 * Configures an MPAndroidChart line chart from entries, which hold the plotted points, and
 * entityList, which supplies the x-axis labels. Each x position is rounded to an index into
 * entityList to find its label. A lone point is padded with a zero-valued end point so that a line
 * can be drawn, and this adds to both lists the caller passed in. The chart scrolls horizontally
 * without zoom, and its y-axis runs from zero to a rounded ceiling above maxMoney.
 */
package com.jalneno.pigmoney.view.chart.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalneno.pigmoney.view.chart.entity.ChartEntity;

import java.util.List;

public class ChartHelper {

    /**
     * Entry x values must be 0-based indexes into entityList, because the x-axis maximum and the
     * label lookup both use positions in entityList.
     */
    public static void setupExpenseChart(LineChart lineChart, List<Entry> entries, List<ChartEntity> entityList,float maxMoney) {

        // 1. 如果只有一个点，补一个终点
        if (entries.size() == 1 && entityList.size() == 1) {
            // 添加一个终点
            entityList.add(new ChartEntity("终点", 0f));
            // The point at x 1 follows a single point at x 0 and lines up with the label just
            // appended at entityList index 1.
            entries.add(new Entry(1f, 0f));
        }
        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#ff7820"));
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleColor(Color.parseColor("#ff7820")); // 拐点颜色
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false); // 实心圆
        dataSet.setDrawValues(false);     // 不显示数值
        // 创建数据对象并设置给图表
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);

        // 图表基础配置
        Description desc = lineChart.getDescription();
        desc.setEnabled(false);

        lineChart.getLegend().setEnabled(false);
        lineChart.setBackgroundColor(Color.parseColor("#FEFBF4"));


        // 设置滚动模式
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);         // 启用拖动手势
        lineChart.setDragXEnabled(true);        // 启用 X 轴拖动
        lineChart.setDragYEnabled(false);       // 禁用 Y 轴拖动（保持真正左右滑动）
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragDecelerationEnabled(true);  // 开启滑动惯性效果


        // 设置水平显示的最大点数（横向滚动生效前提）
        lineChart.setVisibleXRangeMaximum(5f); // 显示最多 5 个数据点

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 显示粒度，至少每1项显示一个点
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // X 轴标签设置
        xAxis.setLabelCount(5, false); // 最多展示5个标签，但不会强制均匀分布
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f); // 强制每一项都显示
        // 设置 X 坐标起点和终点
        xAxis.setAxisMinimum(-0.5f); // 左边留出 0.5 个单位空间
        // For example, 4 items give an axis from -0.5 to 3, so the last point touches the right
        // edge.
        xAxis.setAxisMaximum(entityList.size() - 1f); // 终点为最后一项
        // 使用 ValueFormatter 映射索引到日期标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounding turns the fractional axis positions the library asks about back into
                // list indexes, and positions outside the list get an empty label.
                int index = Math.round(value);
                if (index >= 0 && index < entityList.size()) {
                    return entityList.get(index).getxLabel();
                }
                return "";
            }
        });

        // 设置 Y 轴
        YAxis leftAxis = lineChart.getAxisLeft();

        // 1. 设置 Y 轴起点为 0
        leftAxis.setAxisMinimum(0);
        // 2. 取到最大值之上的下一个 20 的倍数
        int roundedMax = (int) (maxMoney / 20f) * 20 + 20;
        // For example, maxMoney 45 gives (int) 2.25 = 2, then 2 * 20 + 20 = 60. An exact 40 also
        // gives 60, which leaves headroom above the top point. The seven forced labels then split
        // 0 to 60 into six equal steps of 10.
        leftAxis.setAxisMaximum(roundedMax);
        // 3. 设置 Y 轴标签数量
        int ySegmentCount = 7;

        // 4. 强制显示标签（均匀显示）
        leftAxis.setLabelCount(ySegmentCount, true);
        leftAxis.setTextColor(Color.parseColor("#000000"));
        leftAxis.setTextSize(10f);
        leftAxis.setGridColor(Color.parseColor("#F1E4D5"));  // 原始网格线颜色
        leftAxis.setDrawZeroLine(false);                         // 不绘制默认的0线
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 刷新图表
        lineChart.invalidate();
    }
}
